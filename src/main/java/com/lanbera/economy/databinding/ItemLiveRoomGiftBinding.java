/*
 * Binds a gift item whose root is a RelativeLayout, exposing a circular image view, an ImageView,
 * a LinearLayout, a MagicTextView and a nested RelativeLayout. Creation always runs through bind,
 * which resolves five ids in order and throws naming the first absent one. The private constructor
 * then stores them once, and getRoot returns the root cast to RelativeLayout.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.ui.live.widget.MagicTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveRoomGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cvSendGiftUserIcon;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final MagicTextView mtvGiftNum;

  /**
   * Looked up by id like every other child and held separately from rootView.
   */
  @NonNull
  public final RelativeLayout rlparent;

  private ItemLiveRoomGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvSendGiftUserIcon, @NonNull ImageView ivGift,
      @NonNull LinearLayout llLeft, @NonNull MagicTextView mtvGiftNum,
      @NonNull RelativeLayout rlparent) {
    this.rootView = rootView;
    this.cvSendGiftUserIcon = cvSendGiftUserIcon;
    this.ivGift = ivGift;
    this.llLeft = llLeft;
    this.mtvGiftNum = mtvGiftNum;
    this.rlparent = rlparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand afterwards, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_live_room_gift, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomGiftBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Checks run in a fixed order: cv_send_gift_userIcon, iv_gift, ll_left, mtv_giftNum, rlparent.
    // When several are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.cv_send_gift_userIcon;
      CircleImageView cvSendGiftUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvSendGiftUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast at this assignment. If the view with
      // this id is not a MagicTextView, ClassCastException is thrown here rather than the
      // missing-view error.
      id = R.id.mtv_giftNum;
      MagicTextView mtvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (mtvGiftNum == null) {
        break missingId;
      }

      id = R.id.rlparent;
      RelativeLayout rlparent = ViewBindings.findChildViewById(rootView, id);
      if (rlparent == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemLiveRoomGiftBinding((RelativeLayout) rootView, cvSendGiftUserIcon, ivGift,
          llLeft, mtvGiftNum, rlparent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
