/*
 * Inflates or wraps the follow list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView with the id list_content. bind looks the list up under the root and reuses the root
 * as the refresh field, so getRoot and refresh return one object. When the list is absent, bind
 * throws naming its id rather than returning.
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

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot are the same
   * object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMyFollowBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only lends layout parameters, and addView
    // runs below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_content;
      // The lookup runs under the root, so only a descendant can match; null means the layout
      // lacks list_content and jumps to the throw.
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // The root doubles as the refresh view; if it is not a SmartRefreshLayout, this cast throws
      // ClassCastException before the object is built.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityMyFollowBinding((SmartRefreshLayout) rootView, listContent, refresh);
    }
    // The only id bind checks is list_content, so the message always ends with that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
