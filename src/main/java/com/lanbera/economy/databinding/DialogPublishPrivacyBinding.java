/*
 * Binds the dialog_publish_privacy layout, three required TextViews, tvPermission1 to
 * tvPermission3, under a LinearLayout root. Callers inflate through either overload, or call bind
 * on an existing tree. bind resolves the ids in numeric order and returns a binding with all three
 * set, or throws a NullPointerException naming the first missing id.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class DialogPublishPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPermission1;

  @NonNull
  public final TextView tvPermission2;

  @NonNull
  public final TextView tvPermission3;

  /**
   * Private; instances come only from bind, after all three views are found.
   */
  private DialogPublishPrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPermission1, @NonNull TextView tvPermission2,
      @NonNull TextView tvPermission3) {
    this.rootView = rootView;
    this.tvPermission1 = tvPermission1;
    this.tvPermission2 = tvPermission2;
    this.tvPermission3 = tvPermission3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_publish_privacy, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends any failed lookup to the shared throw after it, with id still set.
    missingId: {
      id = R.id.tv_permission1;
      TextView tvPermission1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission1 == null) {
        break missingId;
      }

      id = R.id.tv_permission2;
      TextView tvPermission2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission2 == null) {
        break missingId;
      }

      id = R.id.tv_permission3;
      TextView tvPermission3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogPublishPrivacyBinding((LinearLayout) rootView, tvPermission1, tvPermission2,
          tvPermission3);
    }
    // For example, a layout holding tv_permission1 and tv_permission3 but not tv_permission2 fails
    // at the second lookup, and the message names tv_permission2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
