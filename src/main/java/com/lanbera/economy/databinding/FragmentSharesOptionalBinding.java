/*
 * Binds the fragment_shares_optional layout, whose root is a SmartRefreshLayout that also fills
 * the refresh field, together with a RecyclerView and two TextViews. bind finds list_content,
 * takes the root as refresh, then finds tv_sort_percent and tv_sort_price, throwing on the first
 * missing ID. The inflate overloads only produce the tree and call bind.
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

public final class FragmentSharesOptionalBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Refers to the same object as rootView, so refresh and getRoot give the same view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSortPercent;

  @NonNull
  public final TextView tvSortPrice;

  private FragmentSharesOptionalBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSharesOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with false so that bind sees the SmartRefreshLayout root itself. A manual addView
   * follows only when asked, and it needs a non-null parent.
   */
  @NonNull
  public static FragmentSharesOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shares_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharesOptionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // The root is cast only after list_content has been found. With a root of the wrong type, a
      // missing list_content is therefore reported first as NullPointerException; otherwise this
      // cast throws ClassCastException.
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

      return new FragmentSharesOptionalBinding((SmartRefreshLayout) rootView, listContent, refresh,
          tvSortPercent, tvSortPrice);
    }
    // id holds the failed lookup's ID, and getResourceName turns it into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
