/*
 * Wraps the item_list_live_room_fans layout, with five required children: a header image, a sex
 * icon and three text views. inflate builds the tree and bind finds each child by id in a fixed
 * order, stopping at the first absent one and throwing with its resource name; otherwise all five
 * and the LinearLayout root go into final fields.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListLiveRoomFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * Plain ImageView, unlike civHeader; bind needs the view with id iv_sex to be an ImageView or
   * subclass.
   */
  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvValue;

  private ItemListLiveRoomFansBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivSex, @NonNull TextView tvNickname,
      @NonNull TextView tvNum, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivSex = ivSex;
    this.tvNickname = tvNickname;
    this.tvNum = tvNum;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLiveRoomFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLiveRoomFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and from returning parent in place of the
    // new view, so root is always the freshly inflated item.
    View root = inflater.inflate(R.layout.item_list_live_room_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLiveRoomFansBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with one break,
    // skipping all later lookups.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemListLiveRoomFansBinding((LinearLayout) rootView, civHeader, ivSex, tvNickname,
          tvNum, tvValue);
    }
    // For a missing tv_num, id here is R.id.tv_num, and the message is the prefix followed by that
    // id's package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
