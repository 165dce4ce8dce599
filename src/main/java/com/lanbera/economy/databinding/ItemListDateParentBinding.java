/*
 * Binds a date header row and a nested RecyclerView from the item_list_date_parent layout, rooted
 * in a LinearLayout. inflate builds the views and bind finds list_content, ll_date and tv_date in
 * that order. bind returns a binding only when all three exist and throws at the first one
 * missing. The binding only keeps references; it sets no adapter or layout manager on the
 * RecyclerView.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ItemListDateParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A list nested inside this item. Any adapter or layout manager must be attached by whoever uses
   * the binding, because bind only finds the view.
   */
  @NonNull
  public final RecyclerView listContent;

  /**
   * The LinearLayout that holds the date. It is found by id like the other children and is
   * separate from the root.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  private ItemListDateParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listContent, @NonNull LinearLayout llDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.llDate = llDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDateParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDateParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached below, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_list_date_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDateParentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // list_content is checked first, so if it and tv_date are both missing, the exception names
      // list_content.
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemListDateParentBinding((LinearLayout) rootView, listContent, llDate, tvDate);
    }
    // id still holds the id of the lookup that broke out, so the message names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
