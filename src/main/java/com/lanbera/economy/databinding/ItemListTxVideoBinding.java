/*
 * Wraps a view tree whose root is a FrameLayout and exposes typed, non-null references to its
 * children, so callers read fields instead of searching the tree. Both inflate overloads build the
 * tree and hand it to bind, which is the only path that creates an instance. bind looks up
 * seventeen children by id in a fixed order and reuses the root itself as flContent. It either
 * returns a fully populated binding or throws before any object exists, and every field is final,
 * so a binding never changes which views it points at.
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

public final class ItemListTxVideoBinding implements ViewBinding {
  /**
   * This is the same object as flContent, kept privately so getRoot can satisfy ViewBinding with
   * the narrower FrameLayout return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * This is not looked up by id: bind assigns the root view here, so padding or children changed
   * through flContent apply to the whole item.
   */
  @NonNull
  public final FrameLayout flContent;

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

  private ItemListTxVideoBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull FrameLayout flContent, @NonNull ImageView ivCover, @NonNull ImageView ivFlow,
      @NonNull ImageView ivLike, @NonNull ImageView ivPause, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike, @NonNull LinearLayout llShare,
      @NonNull TXCloudVideoView playerCloudView, @NonNull SeekBar progress,
      @NonNull TextView tvCommentNum, @NonNull ExpandableTextView tvDes,
      @NonNull TextView tvLikeNums, @NonNull MarqueTextView tvMusic, @NonNull TextView tvNickname,
      @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flContent = flContent;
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element are not resolved
   * and the view stays detached until the caller adds it.
   */
  @NonNull
  public static ItemListTxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but not letting it attach means the root gets layout parameters
    // generated for parent, while attaching stays under the explicit check below.
    View root = inflater.inflate(R.layout.item_list_tx_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout whose descendants hold each required id, because
   * findChildViewById searches the children of rootView, not rootView itself. Each result is also
   * cast to the local's declared type, so a view with the right id but another class raises
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ItemListTxVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Any null lookup breaks out with id still holding the failed value, and only the all-found
    // path returns from inside. For example, if civ_header is found and iv_cover is not, the block
    // exits with id set to iv_cover, and the message names iv_cover.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      // This cast runs after the civ_header check, so a root of the wrong class raises
      // ClassCastException only when civ_header exists; otherwise the missing-view exception comes
      // first.
      FrameLayout flContent = (FrameLayout) rootView;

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

      return new ItemListTxVideoBinding((FrameLayout) rootView, civHeader, flContent, ivCover,
          ivFlow, ivLike, ivPause, llBottomBar, llComment, llLike, llShare, playerCloudView,
          progress, tvCommentNum, tvDes, tvLikeNums, tvMusic, tvNickname, tvShareNum);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
