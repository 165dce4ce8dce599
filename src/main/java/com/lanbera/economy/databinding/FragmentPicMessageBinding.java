/*
 * Binds the fragment_pic_message layout, a LinearLayout root, to ten typed child views. Both
 * inflate overloads build the tree and pass it to bind, which looks up each view by id in a fixed
 * order. A binding is constructed only once all ten lookups succeed, so its fields are never null.
 * Otherwise bind throws NullPointerException with the resource name of the first id it could not
 * find. Callers reach views through the public final fields and the root through getRoot.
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

import com.lib.view.ShapeLinearLayout;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPicMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ShapeLinearLayout sllComment;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNickname;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument.
   */
  private FragmentPicMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull RecyclerView listContent, @NonNull LinearLayout llTop,
      @NonNull ShapeLinearLayout sllComment, @NonNull TextView tvFlow, @NonNull TextView tvLike,
      @NonNull TextView tvMessage, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.listContent = listContent;
    this.llTop = llTop;
    this.sllComment = sllComment;
    this.tvFlow = tvFlow;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach set to false makes the inflater return the new root rather than parent, so bind
    // searches the layout's own tree. addView then attaches it on request and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from civ_header first to tv_nickname last. If iv_share and tv_like were both
    // absent, the block breaks at iv_share with id set to R.id.iv_share and tv_like is never
    // reached, so adding one missing view can reveal the next.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.sll_comment;
      ShapeLinearLayout sllComment = ViewBindings.findChildViewById(rootView, id);
      if (sllComment == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      return new FragmentPicMessageBinding((LinearLayout) rootView, civHeader, ivBack, ivShare,
          listContent, llTop, sllComment, tvFlow, tvLike, tvMessage, tvNickname);
    }
    // Reached only after a break. The resource name replaces the numeric id in the message, and an
    // id unknown to the resources would make getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
