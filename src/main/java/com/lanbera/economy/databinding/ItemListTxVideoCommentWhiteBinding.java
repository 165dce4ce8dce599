/*
 * Wraps one inflated comment-row layout and gives typed access to its twelve required child views.
 * Each inflate overload ends in bind, and callers that already hold the row can call bind
 * directly. bind looks up each child by id in a fixed order. It builds the binding only when all
 * twelve are present, and otherwise throws naming the first id it could not find. The fields are
 * set once and never reassigned, so an instance always points at the same view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListTxVideoCommentWhiteBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed view to LinearLayout,
   * so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView ivLikeNum;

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

  /**
   * Private, so instances come only from bind, which passes every view only after checking it is
   * non-null.
   */
  private ItemListTxVideoCommentWhiteBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with a null parent and no attaching. With no parent, the inflater has nothing to
   * resolve the root's layout parameters against, so callers that need those should use the
   * three-argument form.
   */
  @NonNull
  public static ItemListTxVideoCommentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTxVideoCommentWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand afterwards. When the
    // inflater attaches, it returns the parent rather than the new root, and bind needs the new
    // root.
    View root = inflater.inflate(R.layout.item_list_tx_video_comment_white, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTxVideoCommentWhiteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding exactly the view
    // that was not found. For example, if iv_like and tv_time are both absent, checking stops at
    // iv_like and only iv_like is reported.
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

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // every child was found.
      return new ItemListTxVideoCommentWhiteBinding((LinearLayout) rootView, civHeader, ivLike,
          ivLikeNum, listContent, llBottomReplay, llLike, tvComment, tvCommentNum, tvIsAuthor,
          tvNickname, tvReplay, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error names the
    // view. It throws Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
