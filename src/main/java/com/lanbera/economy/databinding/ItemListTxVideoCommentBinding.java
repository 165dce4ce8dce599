package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListTxVideoCommentBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns; unlike flContent in ItemListTxVideoBinding, no public
   * field duplicates it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView ivLikeNum;

  /**
   * Only the RecyclerView instance is captured; this class attaches no adapter or layout manager,
   * so the caller must supply both before the list shows anything.
   */
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final LinearLayout llBottomReplay;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ShapeTextView tvIsAuthor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  private ItemListTxVideoCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivLike, @NonNull TextView ivLikeNum,
      @NonNull RecyclerView listContent, @NonNull LinearLayout llBottomReplay,
      @NonNull LinearLayout llLike, @NonNull TextView tvComment, @NonNull TextView tvCommentNum,
      @NonNull ShapeTextView tvIsAuthor, @NonNull TextView tvNickname, @NonNull TextView tvReplay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivLike = ivLike;
    this.ivLikeNum = ivLikeNum;
    this.listContent = listContent;
    this.llBottomReplay = llBottomReplay;
    this.llLike = llLike;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvIsAuthor = tvIsAuthor;
    this.tvNickname = tvNickname;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTxVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTxVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_tx_video_comment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTxVideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and the first null breaks out with id naming it, so when both
    // tv_comment and tv_time are absent, only tv_comment is reported.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like_num;
      TextView ivLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeNum == null) {
        break missingId;
      }

      id = R.id.list_content;
      // The view under list_content must be a RecyclerView or a subclass of it; otherwise the
      // implicit cast on this assignment throws ClassCastException.
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom_replay;
      LinearLayout llBottomReplay = ViewBindings.findChildViewById(rootView, id);
      if (llBottomReplay == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_is_author;
      ShapeTextView tvIsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAuthor == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another class passes all twelve lookups
      // and then fails here with ClassCastException, not the missing-view error.
      return new ItemListTxVideoCommentBinding((LinearLayout) rootView, civHeader, ivLike, ivLikeNum,
          listContent, llBottomReplay, llLike, tvComment, tvCommentNum, tvIsAuthor, tvNickname,
          tvReplay, tvTime);
    }
    // This line is reached only via a break; the resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
