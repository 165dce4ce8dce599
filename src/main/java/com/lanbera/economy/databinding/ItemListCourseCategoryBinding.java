/*
 * Binds the item_list_course_category layout to an ImageView, a TextView and the LinearLayout root
 * itself. bind finds iv_pic and tv_title by id but takes llInvestment straight from the root, so
 * llInvestment and getRoot return the same object. Both inflate overloads end in bind, which
 * throws naming the first missing id.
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

public final class ItemListCourseCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Refers to the same view as rootView, so changes made through llInvestment show on the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llInvestment;

  @NonNull
  public final TextView tvTitle;

  private ItemListCourseCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llInvestment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llInvestment = llInvestment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCourseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCourseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused to the inflater and done through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_course_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCourseCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only below the root, which is why llInvestment is taken from
      // the root directly rather than looked up.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The root layout itself is the investment container.
      LinearLayout llInvestment = (LinearLayout) rootView;

      // id is reassigned only here, so if tv_title is missing the error names tv_title, and if
      // iv_pic is missing the break happens before this point.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListCourseCategoryBinding((LinearLayout) rootView, ivPic, llInvestment,
          tvTitle);
    }
    // Reached only through a break, with id set to either R.id.iv_pic or R.id.tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
