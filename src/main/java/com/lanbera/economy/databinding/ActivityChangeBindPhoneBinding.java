/*
 * Holds the views of the activity_change_bind_phone layout: an et_code input and the tv_mobile,
 * tv_send_vertical_code and tv_submit text views under a LinearLayout root. inflate builds the
 * layout and hands its root to bind, which looks each view up by id in a fixed order and throws
 * with the resource name of the first one missing, so a returned binding has no null fields.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendVerticalCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ActivityChangeBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull TextView tvMobile, @NonNull TextView tvSendVerticalCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvMobile = tvMobile;
    this.tvSendVerticalCode = tvSendVerticalCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is updated before each lookup so the throw after the block can report exactly which
      // view was not found; for example, if et_code exists but tv_mobile does not, the message
      // names tv_mobile.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_send_vertical_code;
      TextView tvSendVerticalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendVerticalCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChangeBindPhoneBinding((LinearLayout) rootView, etCode, tvMobile,
          tvSendVerticalCode, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
