/*
 * Binds the four TextViews of the activity_my_auth layout, whose root is a LinearLayoutCompat, to
 * typed final fields. inflate builds the tree and calls bind. bind looks up tv_auth_anchor,
 * tv_auth_real, tv_auth_sn and tv_auth_teacher in that order and hands them to the private
 * constructor. Callers display getRoot and use the fields.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityMyAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAuthAnchor;

  @NonNull
  public final TextView tvAuthReal;

  @NonNull
  public final TextView tvAuthSn;

  @NonNull
  public final TextView tvAuthTeacher;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private ActivityMyAuthBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAuthAnchor, @NonNull TextView tvAuthReal, @NonNull TextView tvAuthSn,
      @NonNull TextView tvAuthTeacher) {
    this.rootView = rootView;
    this.tvAuthAnchor = tvAuthAnchor;
    this.tvAuthReal = tvAuthReal;
    this.tvAuthSn = tvAuthSn;
    this.tvAuthTeacher = tvAuthTeacher;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unparented, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id at the failing lookup, so the error reports the first of the four ids
    // that is missing.
    missingId: {
      id = R.id.tv_auth_anchor;
      TextView tvAuthAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthAnchor == null) {
        break missingId;
      }

      id = R.id.tv_auth_real;
      TextView tvAuthReal = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthReal == null) {
        break missingId;
      }

      id = R.id.tv_auth_sn;
      TextView tvAuthSn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSn == null) {
        break missingId;
      }

      id = R.id.tv_auth_teacher;
      TextView tvAuthTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTeacher == null) {
        break missingId;
      }

      // Throws ClassCastException if the root isn't a LinearLayoutCompat, and only after all four
      // lookups have succeeded.
      return new ActivityMyAuthBinding((LinearLayoutCompat) rootView, tvAuthAnchor, tvAuthReal,
          tvAuthSn, tvAuthTeacher);
    }
    // For example, a missing tv_auth_sn gives a message ending in id/tv_auth_sn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
