/*
 * Binds the activity_tx_player layout: inflate builds the view tree and passes its root to bind,
 * which looks up the fragment_preview container and the iv_back image by ID and stores them in
 * final fields. A missing view makes bind throw a NullPointerException naming its ID, and the root
 * must be a FrameLayout.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityTxPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentPreview;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so bind alone supplies the arguments and both fields are non-null.
   */
  private ActivityTxPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentPreview, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.fragmentPreview = fragmentPreview;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tx_player, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // fragment_preview is checked before iv_back, so if both are missing the exception names
      // fragment_preview.
      id = R.id.fragment_preview;
      FragmentContainerView fragmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, which throws a ClassCastException for any other root
      // type.
      return new ActivityTxPlayerBinding((FrameLayout) rootView, fragmentPreview, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
