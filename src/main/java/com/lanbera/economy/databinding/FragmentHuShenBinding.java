/*
 * Maps the fragment_hu_shen layout, rooted in a CoordinatorLayout, onto fifteen typed fields: an
 * AppBarLayout, two RecyclerView lists, three StockPointView views, five TextViews and a few
 * layout views. Either inflate overload produces the view tree and defers to bind. bind searches
 * for each required ID in turn and throws on the first one that is absent. Otherwise it hands
 * every view to the private constructor, so every field of a binding is non-null.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;
import com.lanbera.economy.ui.quotation.widget.StockPointView;

public final class FragmentHuShenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clTiger;

  /**
   * Guideline is a ConstraintLayout helper but still a View, so bind requires it under the root
   * with ID guideline like any other field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listSharesTab;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * The three StockPointView fields come from the separate IDs spv_1, spv_2 and spv_3, which are
   * looked up in that numeric order.
   */
  @NonNull
  public final StockPointView spv1;

  @NonNull
  public final StockPointView spv2;

  @NonNull
  public final StockPointView spv3;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  @NonNull
  public final TextView tvToday;

  /**
   * Stores the fifteen views that bind has already checked. Being private, it is reached only
   * after every lookup succeeded.
   */
  private FragmentHuShenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clTiger, @NonNull Guideline guideline,
      @NonNull ImageView ivNext, @NonNull RecyclerView listContent,
      @NonNull RecyclerView listSharesTab, @NonNull SmartRefreshLayout refresh,
      @NonNull StockPointView spv1, @NonNull StockPointView spv2, @NonNull StockPointView spv3,
      @NonNull TextView tvHistory, @NonNull TextView tvSort1, @NonNull TextView tvSort2,
      @NonNull TextView tvSort3, @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clTiger = clTiger;
    this.guideline = guideline;
    this.ivNext = ivNext;
    this.listContent = listContent;
    this.listSharesTab = listSharesTab;
    this.refresh = refresh;
    this.spv1 = spv1;
    this.spv2 = spv2;
    this.spv3 = spv3;
    this.tvHistory = tvHistory;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvToday = tvToday;
  }

  /**
   * Returns the root itself, typed as CoordinatorLayout through the covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentHuShenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false keeps the layout root as the returned view for bind. Attaching is then
   * done by hand, and it throws NullPointerException if attachToParent is true while parent is
   * null.
   */
  @NonNull
  public static FragmentHuShenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hu_shen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuShenBinding bind(@NonNull View rootView) {
    // Lookups run from app_bar to tv_today inside the labeled block. If guideline is absent, the
    // exception names it even when tv_today is also missing, because the block is left at the
    // third lookup.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_tiger;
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

      // list_content and refresh also appear in the other layouts bound here. The search runs only
      // under rootView, so a view with the same ID elsewhere in the window is never matched.
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_shares_tab;
      RecyclerView listSharesTab = ViewBindings.findChildViewById(rootView, id);
      if (listSharesTab == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.spv_1;
      StockPointView spv1 = ViewBindings.findChildViewById(rootView, id);
      if (spv1 == null) {
        break missingId;
      }

      id = R.id.spv_2;
      StockPointView spv2 = ViewBindings.findChildViewById(rootView, id);
      if (spv2 == null) {
        break missingId;
      }

      id = R.id.spv_3;
      StockPointView spv3 = ViewBindings.findChildViewById(rootView, id);
      if (spv3 == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_sort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tv_sort3;
      TextView tvSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3 == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new FragmentHuShenBinding((CoordinatorLayout) rootView, appBar, clTiger, guideline,
          ivNext, listContent, listSharesTab, refresh, spv1, spv2, spv3, tvHistory, tvSort1,
          tvSort2, tvSort3, tvToday);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message, for
    // example one ending in id/spv_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
