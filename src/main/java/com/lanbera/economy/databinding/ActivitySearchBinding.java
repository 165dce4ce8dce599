/*
 * Binds the activity_search layout to typed references for its search box, two icons, three
 * RecyclerViews, four LinearLayout containers, a TextView and a ViewPager. Both inflate overloads
 * end in bind, and a view that is already inflated can also go straight to bind. bind resolves
 * every child by ID before it constructs the instance, so a returned binding has all twelve child
 * fields set, and getRoot gives back the top LinearLayout.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.smile.base.widgets.XEditText;
import com.lanbera.economy.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView listFind;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final RecyclerView listTab;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchFind;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvSearchFind;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and bind has already found each child. The constructor therefore just
   * stores the references and does no checks of its own.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull XEditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull RecyclerView listFind,
      @NonNull RecyclerView listHistory, @NonNull RecyclerView listTab,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSearchFind,
      @NonNull LinearLayout llTools, @NonNull LinearLayout llTop, @NonNull TextView tvSearchFind,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.listFind = listFind;
    this.listHistory = listHistory;
    this.listTab = listTab;
    this.llSearch = llSearch;
    this.llSearchFind = llSearchFind;
    this.llTools = llTools;
    this.llTop = llTop;
    this.tvSearchFind = tvSearchFind;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflater creates no parent-derived layout
    // parameters for the root, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // parameters for the root. Attaching is done separately below, so bind always gets the
    // layout's own root instead of the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing child view.
    int id;
    // Each lookup stores its ID in id first, so breaking out of this labeled block leaves id
    // naming the view that was not found. For example, if et_search and iv_back resolve but
    // iv_delete does not, the exception names the iv_delete resource.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches below rootView and returns null when the ID is absent. The
      // order of these checks decides which view is reported when several are missing.
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.list_find;
      RecyclerView listFind = ViewBindings.findChildViewById(rootView, id);
      if (listFind == null) {
        break missingId;
      }

      id = R.id.list_history;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
        break missingId;
      }

      id = R.id.list_tab;
      RecyclerView listTab = ViewBindings.findChildViewById(rootView, id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_find;
      LinearLayout llSearchFind = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFind == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_search_find;
      TextView tvSearchFind = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFind == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the root of the layout to
      // be a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, etSearch, ivBack, ivDelete,
          listFind, listHistory, listTab, llSearch, llSearchFind, llTools, llTop, tvSearchFind,
          viewPager);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
