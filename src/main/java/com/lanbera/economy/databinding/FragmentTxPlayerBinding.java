/*
 * Holds typed references to the views of the fragment_tx_player layout, so callers can reach them
 * without repeated lookups. Each inflate overload builds the view tree and hands its root to bind.
 * bind looks up each child id in a fixed order, stops at the first one it cannot find, and throws
 * with that id's resource name. If every lookup succeeds, bind passes the views to the private
 * constructor. The root itself serves as both getRoot and flContent.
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

/**
 * The constructor is private and only bind calls it, so each instance holds views found under the
 * one root bind received.
 */
public final class FragmentTxPlayerBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, cast to FrameLayout in bind. A root of another class fails
   * with a ClassCastException once civ_header has been found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * This is the same object as rootView, not a separate child. bind assigns it from the cast root
   * rather than from an id lookup.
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
   * Stores the views exactly as passed and checks nothing. Their non-null state depends on bind
   * having rejected every missing id first, and the arguments must arrive in this parameter order.
   */
  private FragmentTxPlayerBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civHeader,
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
   * Returns the view bind received, narrowed to FrameLayout. It is the same object as flContent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTxPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters for the root even though it does
   * not attach. attachToParent then decides whether the root is added manually. A null parent with
   * attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentTxPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tx_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs through bind, so freshly inflated views and views passed in directly share one
    // lookup path and one failure message.
    return bind(root);
  }

  /**
   * Checks the ids one after another in the order below, so when several are missing the exception
   * names only the first. For example, if civ_header is found but iv_back is not, iv_back is
   * reported. A view whose id matches but whose class differs from the declared local type fails
   * with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentTxPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      // No lookup happens here, because the content frame is the root itself. This cast runs after
      // civ_header is found and before the remaining ids are checked.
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

      // Reached only when every lookup returned non-null. The root is cast again for the private
      // field, giving the same object as flContent.
      return new FragmentTxPlayerBinding((FrameLayout) rootView, civHeader, flContent, ivBack,
          ivCover, ivFlow, ivLike, ivPause, llBottomBar, llComment, llLike, llShare,
          playerCloudView, progress, tvCommentNum, tvDes, tvLikeNums, tvMusic, tvNickname,
          tvShareNum);
    }
    // id still holds the constant set just before the lookup that broke out. getResourceName turns
    // it into a full name of the form package:id/iv_back, and throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that readable
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
