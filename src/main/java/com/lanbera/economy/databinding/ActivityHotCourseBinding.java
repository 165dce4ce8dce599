/*
 * Binds the activity_hot_course layout to typed fields: a RecyclerView found by id, and the
 * SmartRefreshLayout root, which serves both as refresh and as getRoot. inflate builds the tree
 * and bind performs the lookup before calling the private constructor.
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

public final class ActivityHotCourseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Holds the root view itself, not a child, so it and getRoot return one object.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityHotCourseBinding(@NonNull SmartRefreshLayout rootView,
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
  public static ActivityHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.activity_hot_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotCourseBinding bind(@NonNull View rootView) {
    int id;
    // list_content is the only lookup, so any missing-view error names that id.
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of the missing-view error.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new ActivityHotCourseBinding((SmartRefreshLayout) rootView, listContent, refresh);
    }
    // For example, a layout lacking list_content gives a message ending in id/list_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
