/*
 * Binds the live-stream quality dialog layout: a LinearLayout root with four TextViews, tvQuality
 * and the numbered tvQuality1 to tvQuality3. inflate inflates the layout and delegates to bind;
 * bind looks up the four ids in that order and returns a binding with every field set, or throws a
 * NullPointerException naming the first missing id.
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

public final class DialogLiveQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvQuality1;

  @NonNull
  public final TextView tvQuality2;

  @NonNull
  public final TextView tvQuality3;

  private DialogLiveQualityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQuality,
      @NonNull TextView tvQuality1, @NonNull TextView tvQuality2, @NonNull TextView tvQuality3) {
    this.rootView = rootView;
    this.tvQuality = tvQuality;
    this.tvQuality1 = tvQuality1;
    this.tvQuality2 = tvQuality2;
    this.tvQuality3 = tvQuality3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a given parent only supplies layout params, and addView below
    // attaches the root when requested.
    View root = inflater.inflate(R.layout.dialog_live_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveQualityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If only tv_quality2 is missing, the first two lookups succeed, the third breaks with id
      // equal to R.id.tv_quality2, and that name appears in the message.
      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality1;
      TextView tvQuality1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality1 == null) {
        break missingId;
      }

      id = R.id.tv_quality2;
      TextView tvQuality2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality2 == null) {
        break missingId;
      }

      id = R.id.tv_quality3;
      TextView tvQuality3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the field and getRoot types.
      return new DialogLiveQualityBinding((LinearLayout) rootView, tvQuality, tvQuality1, tvQuality2,
          tvQuality3);
    }
    // Reached only through a break, because the success path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
