/*
 * Binds the activity_user_home layout, whose root view is itself the FragmentContainerView.
 * Because there is no child to search for, bind performs no ID lookup and stores the same root
 * object in both rootView and fragmentPreview.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lanbera.economy.R;

import java.util.Objects;

public final class ActivityUserHomeBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentPreview;

  private ActivityUserHomeBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentPreview) {
    this.rootView = rootView;
    this.fragmentPreview = fragmentPreview;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserHomeBinding bind(@NonNull View rootView) {
    // The root view itself is the fragment container.
    Objects.requireNonNull(rootView, "rootView");

    // A null rootView already fails the requireNonNull check above; a root of any other type fails
    // this cast with a ClassCastException rather than the missing-ID exception thrown by the other
    // bind methods here.
    FragmentContainerView fragmentPreview = (FragmentContainerView) rootView;

    // fragmentPreview and getRoot therefore return the identical object, so changes made through
    // either affect the same view.
    return new ActivityUserHomeBinding((FragmentContainerView) rootView, fragmentPreview);
  }
}
