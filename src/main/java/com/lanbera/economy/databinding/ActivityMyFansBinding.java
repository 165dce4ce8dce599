/*
 * Inflates or wraps the fans list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView with the id list_content. bind finds that list under the root and reuses the root
 * itself as the refresh field, so getRoot and refresh return the same object. If the list is
 * absent, bind throws with its resource name rather than building the object.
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

public final class ActivityMyFansBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Same object as the root, as bind shows, not a separate child view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityMyFansBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; the view is attached to it below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_content;
      // list_content is searched for under the root, so the root itself never satisfies this
      // lookup; a null result skips to the throw below.
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // refresh is the root itself, cast like the root in the next line, so a root that is not a
      // SmartRefreshLayout fails with ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityMyFansBinding((SmartRefreshLayout) rootView, listContent, refresh);
    }
    // Reached only when list_content is absent, the one id bind checks; the message ends with its
    // full resource name, id/list_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
