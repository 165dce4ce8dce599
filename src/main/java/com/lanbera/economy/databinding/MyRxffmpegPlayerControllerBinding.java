/*
 * Wraps a layout that has no child views with ids, so the binding exposes only its RelativeLayout
 * root. inflate loads the layout and passes its root to bind, which performs a null check and a
 * cast with no lookups.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbera.economy.R;

public final class MyRxffmpegPlayerControllerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MyRxffmpegPlayerControllerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRxffmpegPlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRxffmpegPlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind gets the new root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.my_rxffmpeg_player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRxffmpegPlayerControllerBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only failure path. Without it, casting null would
    // succeed and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new MyRxffmpegPlayerControllerBinding((RelativeLayout) rootView);
  }
}
