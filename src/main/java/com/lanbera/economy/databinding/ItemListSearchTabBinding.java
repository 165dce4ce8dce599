/*
 * Binds item_list_search_tab: a LinearLayout root, a TextView tvTitle and a plain View viewTab.
 * inflate creates the tree, and bind looks up both children, returning the binding or throwing
 * when either is missing.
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

public final class ItemListSearchTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTab;

  private ItemListSearchTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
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
  public static ItemListSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_list_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchTabBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control breaks out with id naming that view. For example, tv_title
    // present but view_tab absent gives a message ending in view_tab.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_tab;
      // viewTab is kept as a plain View, so no cast is needed and a view of any type carrying
      // view_tab is accepted.
      View viewTab = ViewBindings.findChildViewById(rootView, id);
      if (viewTab == null) {
        break missingId;
      }

      return new ItemListSearchTabBinding((LinearLayout) rootView, tvTitle, viewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
