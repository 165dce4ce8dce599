/*
 * Holds typed references for the activity_pic_cut_preview layout: a LinearLayout root, a
 * CircleIndicator2, a RecyclerView, a RelativeLayout, an ImageView and two TextViews. The inflate
 * overloads inflate the layout and call bind. bind finds the six children by id in field order and
 * throws with the name of the first absent one. The binding only locates views; adapters and
 * listeners are left to callers.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ActivityPicCutPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleIndicator2 from the me.relex.circleindicator library, so the view under
   * R.id.ci2_indicator must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleIndicator2 ci2Indicator;

  @NonNull
  public final ImageView ivBack;

  /**
   * Uses the same id name, list_content, as the RecyclerView in ActivityMyNiuBaoBinding. Each bind
   * searches only below its own root, so the shared name does not mix the two layouts.
   */
  @NonNull
  public final RecyclerView listContent;

  /**
   * rlTop is a RelativeLayout while the root is a LinearLayout, and each view is cast to its own
   * declared type.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvNext;

  private ActivityPicCutPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator2 ci2Indicator, @NonNull ImageView ivBack,
      @NonNull RecyclerView listContent, @NonNull RelativeLayout rlTop, @NonNull TextView tvCut,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ci2Indicator = ci2Indicator;
    this.ivBack = ivBack;
    this.listContent = listContent;
    this.rlTop = rlTop;
    this.tvCut = tvCut;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicCutPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicCutPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_cut_preview, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, since parent is used without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicCutPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ci2_indicator is checked first, so when it and iv_back are both absent, the message names
      // ci2_indicator.
      id = R.id.ci2_indicator;
      CircleIndicator2 ci2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ci2Indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; tvCut and tvNext share a type, so
      // swapping them would still compile.
      return new ActivityPicCutPreviewBinding((LinearLayout) rootView, ci2Indicator, ivBack,
          listContent, rlTop, tvCut, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
