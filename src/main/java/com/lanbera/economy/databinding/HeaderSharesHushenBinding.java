/*
 * Holds typed references to the twelve id-bearing child views of the header_shares_hushen layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which looks each child up by
 * id in a fixed order and stops at the first one it cannot find. Only when all twelve are found
 * does it build the binding through the private constructor, so a returned binding never has a
 * null view field.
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

import com.lanbera.economy.R;
import com.lanbera.economy.ui.quotation.widget.StockPointView;

public final class HeaderSharesHushenBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which hands the root back typed as LinearLayout
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTiger;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView listSharesTab;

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
   * Private so that bind is the only way to build an instance; the arguments are stored as given
   * and never reassigned, since every field is final.
   */
  private HeaderSharesHushenBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTiger, @NonNull Guideline guideline, @NonNull ImageView ivNext,
      @NonNull RecyclerView listSharesTab, @NonNull StockPointView spv1,
      @NonNull StockPointView spv2, @NonNull StockPointView spv3, @NonNull TextView tvHistory,
      @NonNull TextView tvSort1, @NonNull TextView tvSort2, @NonNull TextView tvSort3,
      @NonNull TextView tvToday) {
    this.rootView = rootView;
    this.clTiger = clTiger;
    this.guideline = guideline;
    this.ivNext = ivNext;
    this.listSharesTab = listSharesTab;
    this.spv1 = spv1;
    this.spv2 = spv2;
    this.spv3 = spv3;
    this.tvHistory = tvHistory;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSharesHushenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSharesHushenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attachment is always refused here and done by addView below.
    View root = inflater.inflate(R.layout.header_shares_hushen, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException, so a
    // parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a child is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these ids, not only one inflated here; a root that is
   * not a LinearLayout passes every lookup and then fails at the cast in the return with
   * ClassCastException.
   */
  @NonNull
  public static HeaderSharesHushenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_tiger;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; a match of the wrong type, such as for the StockPointView fields,
      // fails at the assignment with ClassCastException.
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

      return new HeaderSharesHushenBinding((LinearLayout) rootView, clTiger, guideline, ivNext,
          listSharesTab, spv1, spv2, spv3, tvHistory, tvSort1, tvSort2, tvSort3, tvToday);
    }
    // Example: if tv_sort2 is absent, the lookups from cl_tiger through tv_sort1 succeed, break
    // fires with id equal to R.id.tv_sort2, and the message ends with its full name in
    // package:id/tv_sort2 form; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
