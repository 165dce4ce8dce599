/*
 * Binds the fragment_shares_recommend layout to typed fields. Its fields and lookups match
 * FragmentSharesOptionalBinding one for one; only the inflated layout differs. The
 * SmartRefreshLayout root doubles as the refresh field. bind requires list_content,
 * tv_sort_percent and tv_sort_price under it and throws NullPointerException naming the first one
 * that is absent.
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

public final class FragmentSharesRecommendBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Not looked up by ID: bind assigns the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSortPercent;

  @NonNull
  public final TextView tvSortPrice;

  private FragmentSharesRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listContent, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvSortPercent, @NonNull TextView tvSortPrice) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.refresh = refresh;
    this.tvSortPercent = tvSortPercent;
    this.tvSortPrice = tvSortPrice;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSharesRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false is passed so the inflated root, not the parent, reaches bind. Attaching is done
   * afterwards and requires a non-null parent.
   */
  @NonNull
  public static FragmentSharesRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shares_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharesRecommendBinding bind(@NonNull View rootView) {
    // Lookups run list_content, then the root cast, then tv_sort_percent and tv_sort_price. If
    // both sort views are missing, only tv_sort_percent is named.
    int id;
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // A root that is not a SmartRefreshLayout throws ClassCastException here, but only once
      // list_content has been found.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;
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

      return new FragmentSharesRecommendBinding((SmartRefreshLayout) rootView, listContent, refresh,
          tvSortPercent, tvSortPrice);
    }
    // Turns the int ID left in id into its package:type/entry resource name, so the exception
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
