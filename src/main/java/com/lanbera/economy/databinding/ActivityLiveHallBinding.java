/*
 * Binds the activity_live_hall layout, a SmartRefreshLayout root wrapping one RecyclerView, into a
 * holder. bind looks up the list by ID and exposes the root twice, privately through getRoot() and
 * publicly as refresh, so the two always refer to the same object.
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

public final class ActivityLiveHallBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityLiveHallBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityLiveHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the view passed to bind is the SmartRefreshLayout root itself;
    // attaching happens afterwards through addView when requested.
    View root = inflater.inflate(R.layout.activity_live_hall, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveHallBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // list_content is the only ID looked up, so it is the only name the error after the block
      // can report.
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // refresh needs no lookup because it is the root; a layout whose root is a different type
      // fails here with ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityLiveHallBinding((SmartRefreshLayout) rootView, listContent, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
