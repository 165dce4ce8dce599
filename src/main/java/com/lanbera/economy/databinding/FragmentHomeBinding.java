/*
 * Binds the fragment_home layout, a LinearLayout root, to typed fields for two ImageViews, a
 * LinearLayout, two TextViews and a ViewPager. Both inflate overloads build the tree and call
 * bind, which finds the six views by id in declaration order. It either returns a fully populated
 * binding or throws NullPointerException naming the first missing id. The binding holds no other
 * state; callers reach views through the public final fields and the layout through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanbera.economy.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveHall;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvCare;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final ViewPager viewPager;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiveHall,
      @NonNull ImageView ivSearch, @NonNull LinearLayout rlTop, @NonNull TextView tvCare,
      @NonNull TextView tvDiscover, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivLiveHall = ivLiveHall;
    this.ivSearch = ivSearch;
    this.rlTop = rlTop;
    this.tvCare = tvCare;
    this.tvDiscover = tvDiscover;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout root, so bind inspects the right tree. When
    // attachToParent is true, attaching afterwards with addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With all six views present, the labeled block returns and the throw below is skipped. If for
    // example tv_care is absent, id holds R.id.tv_care when the block breaks, tv_discover and
    // viewPager are never searched, and getResourceName turns that id into the message text.
    missingId: {
      id = R.id.iv_live_hall;
      ImageView ivLiveHall = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHall == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_care;
      TextView tvCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCare == null) {
        break missingId;
      }

      id = R.id.tv_discover;
      TextView tvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscover == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, ivLiveHall, ivSearch, rlTop, tvCare,
          tvDiscover, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
