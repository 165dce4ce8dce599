/*
 * Inflates or wraps the media info layout, a FrameLayout root that must contain one
 * FragmentContainerView. bind looks that view up by id and either builds the object holding both
 * or throws, naming the id. inflate builds the tree first and then calls bind, attaching it to the
 * parent only when asked.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityMediaInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, so it is a child of it and never the root itself.
   */
  @NonNull
  public final FragmentContainerView fragmentPreview;

  private ActivityMediaInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentPreview) {
    this.rootView = rootView;
    this.fragmentPreview = fragmentPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflating never attaches the view; the check below adds it to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_media_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception below can name it; with only one view to
      // find, this is the only way to reach the throw.
      id = R.id.fragment_preview;
      FragmentContainerView fragmentPreview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPreview == null) {
        break missingId;
      }

      return new ActivityMediaInfoBinding((FrameLayout) rootView, fragmentPreview);
    }
    // Reached only when fragment_preview is absent; getResourceName gives the full name, ending in
    // id/fragment_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
