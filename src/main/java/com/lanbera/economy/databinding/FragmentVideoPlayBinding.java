/*
 * Gives typed access to the views of the fragment_video_play layout, so callers don't have to look
 * each one up. Either inflate overload builds the layout and passes its root to bind. bind looks
 * up each required child by id in a fixed order. It then either builds an instance holding them
 * all or throws, naming the first child it could not find. Every reference is final and set once
 * in the private constructor, so bind is the only way to get an instance.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lib.view.MarqueTextView;
import com.lanbera.economy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentVideoPlayBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to FrameLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * This is not a separate child. bind assigns the root view itself here, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivFlow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TXCloudVideoView playerCloudView;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvDes;

  @NonNull
  public final TextView tvLikeNums;

  @NonNull
  public final MarqueTextView tvMusic;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvShareNum;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. It only stores its
   * arguments and does no checks of its own.
   */
  private FragmentVideoPlayBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull FrameLayout flContent, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivFlow, @NonNull ImageView ivLike, @NonNull ImageView ivPause,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull TXCloudVideoView playerCloudView, @NonNull SeekBar progress,
      @NonNull TextView tvCommentNum, @NonNull ExpandableTextView tvDes,
      @NonNull TextView tvLikeNums, @NonNull MarqueTextView tvMusic, @NonNull TextView tvNickname,
      @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivFlow = ivFlow;
    this.ivLike = ivLike;
    this.ivPause = ivPause;
    this.llBottomBar = llBottomBar;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llShare = llShare;
    this.playerCloudView = playerCloudView;
    this.progress = progress;
    this.tvCommentNum = tvCommentNum;
    this.tvDes = tvDes;
    this.tvLikeNums = tvLikeNums;
    this.tvMusic = tvMusic;
    this.tvNickname = tvNickname;
    this.tvShareNum = tvShareNum;
  }

  /**
   * This is the view to hand to the fragment or container, and it is the same object as flContent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent-based layout params and
   * nothing is attached. The caller must add the root itself.
   */
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params, and then
   * adds the root itself when attachToParent is true. In that case parent must be non-null, or
   * addView throws a NullPointerException. The result still comes from bind, so missing views are
   * reported the same way as for a view inflated elsewhere.
   */
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout, for example by a fragment, and checks each
   * required child in turn. ViewBindings.findChildViewById searches below rootView and returns
   * null when no view has the id. A view of the wrong type fails the cast when it is assigned.
   */
  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      // No lookup is done here. The content frame is the root itself, so it cannot be missing and
      // needs no id check.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_flow;
      ImageView ivFlow = ViewBindings.findChildViewById(rootView, id);
      if (ivFlow == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.player_cloud_view;
      TXCloudVideoView playerCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playerCloudView == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      ExpandableTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_like_nums;
      TextView tvLikeNums = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNums == null) {
        break missingId;
      }

      id = R.id.tv_music;
      MarqueTextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNum == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentVideoPlayBinding((FrameLayout) rootView, civHeader, flContent, ivBack,
          ivCover, ivFlow, ivLike, ivPause, llBottomBar, llComment, llLike, llShare,
          playerCloudView, progress, tvCommentNum, tvDes, tvLikeNums, tvMusic, tvNickname,
          tvShareNum);
    }
    // id holds whichever lookup broke out. For example, if iv_back is absent, id is R.id.iv_back
    // and the message ends with a name of the form package:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
