/*
 * Binds the activity_report2 layout to an EditText, two TextViews and a ShapeTextView, held in
 * public final fields next to the LinearLayout root. inflate creates the view tree and hands it to
 * bind. bind resolves the four ids in order and constructs the binding only when all of them are
 * found. Any missing id ends binding with a NullPointerException that names it.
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

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

public final class ActivityReport2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final ShapeTextView tvSubmit;

  private ActivityReport2Binding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvCategory, @NonNull TextView tvLength, @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvCategory = tvCategory;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReport2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes LayoutInflater return the layout root rather than the
    // parent, which is the view bind must search and cast. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_report2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReport2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go et_content, tv_category, tv_length, tv_submit, and stop at the first null.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityReport2Binding((LinearLayout) rootView, etContent, tvCategory, tvLength,
          tvSubmit);
    }
    // For example, if tv_length is missing, et_content and tv_category are found first and id is
    // left as R.id.tv_length. The message then ends with package:id/tv_length.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
