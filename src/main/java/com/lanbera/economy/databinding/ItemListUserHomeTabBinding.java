/*
 * Binds a tab item layout. inflate loads the layout and delegates to bind, which fetches a title
 * text view and a plain view by id and fails fast if either is absent. Both references are fixed
 * at construction and exposed as final fields.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ItemListUserHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View viewTab;

  private ItemListUserHomeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull View viewTab) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the inflated root rather than the
    // parent reaches bind. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_user_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserHomeTabBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // If tv_title is missing, the block exits before view_tab is checked, so the error reports
    // tv_title even when both are missing.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tab;
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      return new ItemListUserHomeTabBinding((LinearLayout) rootView, tvTitle, viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
