/*
 * Binds the activity_investment layout to typed fields: the RecyclerView list_content, found by
 * id, and the SmartRefreshLayout root, stored as both rootView and refresh. inflate builds the
 * tree and passes it to bind, which performs the single lookup and calls the private constructor.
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

public final class ActivityInvestmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Refers to the root itself, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityInvestmentBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent contributes only layout params. The addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_investment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestmentBinding bind(@NonNull View rootView) {
    int id;
    // Only one id is searched, so any missing-view error reports list_content.
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a SmartRefreshLayout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityInvestmentBinding((SmartRefreshLayout) rootView, listContent, refresh);
    }
    // For example, a missing list_content gives a message ending in id/list_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
