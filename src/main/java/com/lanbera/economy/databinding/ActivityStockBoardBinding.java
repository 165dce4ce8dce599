/*
 * Binds the activity_stock_board layout, rooted at a refresh layout, to typed fields: two lists, a
 * date view, two number views and three sort views. inflate builds the tree and passes it to bind.
 * bind finds each required child by ID in a fixed order and returns a binding only when all are
 * present; otherwise it throws naming the first missing ID.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;

public final class ActivityStockBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as refresh.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listSharesTab;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  private ActivityStockBoardBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listContent, @NonNull RecyclerView listSharesTab,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvDate, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvSort1, @NonNull TextView tvSort2,
      @NonNull TextView tvSort3) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.listSharesTab = listSharesTab;
    this.refresh = refresh;
    this.tvDate = tvDate;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only drives layout params; attaching is done explicitly below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_stock_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id unchanged; e.g. if list_content is found
    // but list_shares_tab is not, the message names list_shares_tab and no later views are
    // searched.
    missingId: {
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

      // Cast instead of looked up because the refresh layout is the root; this cast runs before
      // the remaining lookups, so a root of another type throws ClassCastException even if later
      // children are missing.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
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

      return new ActivityStockBoardBinding((SmartRefreshLayout) rootView, listContent,
          listSharesTab, refresh, tvDate, tvNum1, tvNum2, tvSort1, tvSort2, tvSort3);
    }
    // The numeric ID becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
