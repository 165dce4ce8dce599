/*
 * Binds the activity_shares_tiger layout, rooted at a refresh layout, to typed fields for a list
 * plus date, number and sort text views. inflate builds the tree and passes the root to bind. bind
 * checks each required child by ID in a fixed order and returns a binding only if every one is
 * present. Otherwise it throws a NullPointerException naming the first one missing. bind can also
 * be used on its own on an already inflated tree.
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

public final class ActivitySharesTigerBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvSingleNum;

  @NonNull
  public final TextView tvSortPercent;

  @NonNull
  public final TextView tvSortPrice;

  private ActivitySharesTigerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listContent, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvDate, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvSingleNum, @NonNull TextView tvSortPercent,
      @NonNull TextView tvSortPrice) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.refresh = refresh;
    this.tvDate = tvDate;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvSingleNum = tvSingleNum;
    this.tvSortPercent = tvSortPercent;
    this.tvSortPrice = tvSortPrice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharesTigerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharesTigerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the inflater can make fitting layout params; the view is attached
    // below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_shares_tiger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharesTigerBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error after the block can name it.
    int id;
    // A break from any check leaves the block and reaches the throw; e.g. with list_content and
    // tv_date present but tv_num1 absent, id is R.id.tv_num1, that name is reported, and the
    // remaining four views are never searched.
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for and is the
      // same object getRoot returns; this cast runs before the text view lookups, so a root of
      // another type throws ClassCastException here even if later children are missing.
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

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_single_num;
      TextView tvSingleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleNum == null) {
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

      return new ActivitySharesTigerBinding((SmartRefreshLayout) rootView, listContent, refresh,
          tvDate, tvNum1, tvNum2, tvNum3, tvSingleNum, tvSortPercent, tvSortPrice);
    }
    // getResourceName gives the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
