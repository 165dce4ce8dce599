/*
 * Binds the activity_search_tags layout: a LinearLayout root with a search box, a close icon, a
 * RecyclerView, a LinearLayout and a SmartRefreshLayout as children. Either inflate overload
 * creates the views and calls bind. bind resolves the five children in a fixed order and builds
 * the instance only after each one is found, otherwise it throws.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smile.base.widgets.XEditText;
import com.lanbera.economy.R;

public final class ActivitySearchTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivitySearchTagsBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivClose, @NonNull RecyclerView listContent, @NonNull LinearLayout llSearch,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.listContent = listContent;
    this.llSearch = llSearch;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, and without a parent no layout parameters are generated for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is always the layout root, which bind
    // needs. A parent passed here only supplies layout parameters until addView below attaches the
    // root.
    View root = inflater.inflate(R.layout.activity_search_tags, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTagsBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing child view.
    int id;
    // The label lets any failed lookup skip the constructor call and jump to the error path with
    // id still set. For example, a layout missing only refresh gets through four lookups and then
    // reports the refresh resource.
    missingId: {
      id = R.id.et_search;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. A root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivitySearchTagsBinding((LinearLayout) rootView, etSearch, ivClose, listContent,
          llSearch, refresh);
    }
    // Converts the ID that failed into its package:type/name string for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
