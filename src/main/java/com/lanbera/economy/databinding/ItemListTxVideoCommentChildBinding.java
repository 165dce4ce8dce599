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

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListTxVideoCommentChildBinding implements ViewBinding {
  /**
   * This view is exposed only through getRoot; the private constructor sets it once, from bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivLike;

  /**
   * Declared as TextView, so the view under iv_like_num must be a TextView or a subclass of it for
   * bind to succeed.
   */
  @NonNull
  public final TextView ivLikeNum;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvIsAuthor;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  private ItemListTxVideoCommentChildBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivLike, @NonNull TextView ivLikeNum,
      @NonNull LinearLayout llLike, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvIsAuthor, @NonNull TextView tvNickname, @NonNull TextView tvReplay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivLike = ivLike;
    this.ivLikeNum = ivLikeNum;
    this.llLike = llLike;
    this.tvContent = tvContent;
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
  public static ItemListTxVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are not applied and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTxVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_tx_video_comment_child, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so a failed lookup throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemListTxVideoCommentChildBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The order matters only for error reporting: with ll_like and tv_time both absent, the break
    // after ll_like leaves id at ll_like, and that is the name in the message.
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The root cast is the final check, so a non-LinearLayout root that holds all nine ids fails
      // here with ClassCastException.
      return new ItemListTxVideoCommentChildBinding((LinearLayout) rootView, civHeader, ivLike,
          ivLikeNum, llLike, tvContent, tvIsAuthor, tvNickname, tvReplay, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
