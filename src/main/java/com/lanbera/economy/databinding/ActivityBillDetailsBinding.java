/*
 * Binds the bill-details layout whose root is itself a SmartRefreshLayout. bind looks up only the
 * RecyclerView by id and reuses the root view as the refresh field, so getRoot() and refresh
 * return the same object. A missing list still ends in a NullPointerException naming its id.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;

public final class ActivityBillDetailsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityBillDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listContent, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, bind receives the layout's own root rather than the parent,
    // whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the call, so it is already set if the lookup returns null and
      // the block is left.
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id = R.id.list_content);
      if (listContent == null) {
        break missingId;
      }

      // The root layout itself is the refresh view
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // Both casts assume the root is a SmartRefreshLayout; with another root type this throws
      // ClassCastException rather than the missing-view error.
      return new ActivityBillDetailsBinding((SmartRefreshLayout) rootView, listContent, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
