/*
 * Binds the dialog_pick_birth layout, a DateWheelLayout from the wheelpicker library plus two
 * TextViews under a LinearLayout root. Both inflate overloads pass the tree to bind, which looks
 * up dateWheel, tvCancel and tvOk in that order. It returns a binding with all three set or throws
 * a NullPointerException naming the first absent id.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.lanbera.economy.R;

public final class DialogPickBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the field is declared as DateWheelLayout, R.id.date_wheel must resolve to that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final DateWheelLayout dateWheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogPickBirthBinding(@NonNull LinearLayout rootView,
      @NonNull DateWheelLayout dateWheel, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.dateWheel = dateWheel;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not the parent, so bind receives the expected
    // LinearLayout.
    View root = inflater.inflate(R.layout.dialog_pick_birth, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickBirthBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks out with id naming the view that was not found.
    missingId: {
      id = R.id.date_wheel;
      DateWheelLayout dateWheel = ViewBindings.findChildViewById(rootView, id);
      if (dateWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the cast requires a LinearLayout root.
      return new DialogPickBirthBinding((LinearLayout) rootView, dateWheel, tvCancel, tvOk);
    }
    // If date_wheel is absent, id still holds R.id.date_wheel, and tvCancel and tvOk are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
