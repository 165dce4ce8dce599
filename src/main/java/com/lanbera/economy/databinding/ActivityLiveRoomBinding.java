/*
 * Inflates or wraps the live room screen's layout and checks that it holds all seven views the
 * screen needs, returning one object with a typed field for each. A caller either passes a
 * LayoutInflater to inflate, which builds the tree and then calls bind, or passes an existing tree
 * straight to bind. bind looks up each child by id in a fixed order and stops at the first one it
 * cannot find. The object is built only after all seven lookups succeed, so none of its public
 * fields is ever null.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.ui.live.widget.LiveRoomChatLayoutView;
import com.lanbera.economy.ui.live.widget.LiveRoomGiftRootView;
import com.lanbera.economy.ui.live.widget.LiveRoomTopView;
import com.lanbera.economy.ui.live.widget.LiveRoomVideoView;

public final class ActivityLiveRoomBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LiveRoomTopView liveTop;

  @NonNull
  public final LiveRoomVideoView liveVideo;

  @NonNull
  public final LiveRoomGiftRootView llGiftRoot;

  @NonNull
  public final LiveRoomChatLayoutView lrChat;

  private ActivityLiveRoomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGift, @NonNull ImageView ivShare, @NonNull LiveRoomTopView liveTop,
      @NonNull LiveRoomVideoView liveVideo, @NonNull LiveRoomGiftRootView llGiftRoot,
      @NonNull LiveRoomChatLayoutView lrChat) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivShare = ivShare;
    this.liveTop = liveTop;
    this.liveVideo = liveVideo;
    this.llGiftRoot = llGiftRoot;
    this.lrChat = lrChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the layout's root gets
    // no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root can take layout parameters from it; attaching is
    // left to the next step, which calls addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after any break it still holds the id that was not
      // found; because the checks run in field order, only the first absent view is reported when
      // several are absent.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.live_top;
      LiveRoomTopView liveTop = ViewBindings.findChildViewById(rootView, id);
      if (liveTop == null) {
        break missingId;
      }

      id = R.id.live_video;
      LiveRoomVideoView liveVideo = ViewBindings.findChildViewById(rootView, id);
      if (liveVideo == null) {
        break missingId;
      }

      id = R.id.ll_gift_root;
      LiveRoomGiftRootView llGiftRoot = ViewBindings.findChildViewById(rootView, id);
      if (llGiftRoot == null) {
        break missingId;
      }

      id = R.id.lr_chat;
      LiveRoomChatLayoutView lrChat = ViewBindings.findChildViewById(rootView, id);
      if (lrChat == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ActivityLiveRoomBinding((RelativeLayout) rootView, ivClose, ivGift, ivShare,
          liveTop, liveVideo, llGiftRoot, lrChat);
    }
    // Reached only through a break; getResourceName turns the int id back into its full resource
    // name, ending in id/iv_close if the first check failed, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
