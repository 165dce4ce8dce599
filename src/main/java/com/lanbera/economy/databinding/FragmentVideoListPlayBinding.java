/*
 * Binds the fragment_video_list_play layout, a SmartRefreshLayout root around a ViewPager2. bind
 * casts the root before any lookup, then requires the viewPager child and throws with its resource
 * name if it is absent. The refresh field and rootView are the same object.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;

public final class FragmentVideoListPlayBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * This is the same object as rootView, taken from the cast root in bind rather than found by id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVideoListPlayBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static FragmentVideoListPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_list_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

    // The cast above runs before this block, so a root of another class fails with a
    // ClassCastException whether or not viewPager exists.
    int id;
    missingId: {
      // The user home layout uses this same R.id.viewPager constant, but here the found view must
      // be a ViewPager2.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentVideoListPlayBinding((SmartRefreshLayout) rootView, refresh, viewPager);
    }
    // Only viewPager can be named here, as it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
