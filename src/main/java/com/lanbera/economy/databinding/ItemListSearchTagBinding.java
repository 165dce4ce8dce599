/*
 * Binds item_list_search_tag, whose LinearLayout root holds an ImageView, ivPic, and two
 * TextViews, tvCounts and tvTag. The inflate overloads turn the layout into views and defer to
 * bind. bind finds the three children in a fixed order and fails on the first one it cannot find.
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

public final class ItemListSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final TextView tvTag;

  private ItemListSearchTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvCounts, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvCounts = tvCounts;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation here never attaches. The addView below does that only when attachToParent is true,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchTagBinding bind(@NonNull View rootView) {
    int id;
    // The order matters for the error: iv_pic, then tv_counts, then tv_tag. With tv_counts and
    // tv_tag both missing, the message names only tv_counts.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemListSearchTagBinding((LinearLayout) rootView, ivPic, tvCounts, tvTag);
    }
    // getResourceName turns the numeric id still held in id into a package:id/name string, so the
    // exception text shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
