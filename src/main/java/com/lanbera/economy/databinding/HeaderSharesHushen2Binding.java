/*
 * Binds the header_shares_hushen_2 layout, a LinearLayout root, to seven typed children: a
 * ConstraintLayout, a Guideline, an ImageView, a RecyclerView, two TextViews and a ViewPager.
 * inflate builds the tree and calls bind, which resolves the ids in field order. The holder is
 * constructed only once all seven are present, and getRoot reaches the header itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanbera.economy.R;

public final class HeaderSharesHushen2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTiger;

  /**
   * The Guideline is bound like any other view, so a layout that drops it also fails bind, even
   * though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView listSharesTab;

  @NonNull
  public final TextView tvSortPercent;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final ViewPager viewPagerChange;

  private HeaderSharesHushen2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTiger, @NonNull Guideline guideline, @NonNull ImageView ivNext,
      @NonNull RecyclerView listSharesTab, @NonNull TextView tvSortPercent,
      @NonNull TextView tvSortPrice, @NonNull ViewPager viewPagerChange) {
    this.rootView = rootView;
    this.clTiger = clTiger;
    this.guideline = guideline;
    this.ivNext = ivNext;
    this.listSharesTab = listSharesTab;
    this.tvSortPercent = tvSortPercent;
    this.tvSortPrice = tvSortPrice;
    this.viewPagerChange = viewPagerChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSharesHushen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSharesHushen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means bind receives the header, not the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_shares_hushen_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSharesHushen2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.cl_tiger;
      // The first null lookup ends the block with id still set to that view's id. For example,
      // with cl_tiger, guideline and iv_next present and list_shares_tab absent, the exception
      // names list_shares_tab.
      ConstraintLayout clTiger = ViewBindings.findChildViewById(rootView, id);
      if (clTiger == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.list_shares_tab;
      RecyclerView listSharesTab = ViewBindings.findChildViewById(rootView, id);
      if (listSharesTab == null) {
        break missingId;
      }

      id = R.id.tv_sort_percent;
      TextView tvSortPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPercent == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      // As the last check, a missing viewPager_change is reported only when the six views before
      // it were all found.
      id = R.id.viewPager_change;
      ViewPager viewPagerChange = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerChange == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, so a root of another type throws
      // ClassCastException after every child lookup has succeeded.
      return new HeaderSharesHushen2Binding((LinearLayout) rootView, clTiger, guideline, ivNext,
          listSharesTab, tvSortPercent, tvSortPrice, viewPagerChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
