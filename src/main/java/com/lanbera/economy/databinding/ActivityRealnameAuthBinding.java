/*
 * Binds the activity_realname_auth layout to two EditTexts, two ImageViews and one TextView, held
 * in public final fields next to the LinearLayout root. inflate creates the tree without attaching
 * it, adds it to a parent only on request, and then calls bind. bind looks up the five ids in a
 * fixed order and throws as soon as one is absent, so a built binding always has all five fields
 * set.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityRealnameAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final TextView tvSubmit;

  private ActivityRealnameAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etName, @NonNull ImageView ivCard1, @NonNull ImageView ivCard2,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etName = etName;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealnameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the value returned is the layout root
    // itself, which bind expects. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_realname_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealnameAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks is et_card_no, et_name, iv_card1, iv_card2, tv_submit, and this order
      // decides which id the exception names when several are missing.
      id = R.id.et_card_no;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_card1;
      ImageView ivCard1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard1 == null) {
        break missingId;
      }

      id = R.id.iv_card2;
      ImageView ivCard2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityRealnameAuthBinding((LinearLayout) rootView, etCardNo, etName, ivCard1,
          ivCard2, tvSubmit);
    }
    // For example, if iv_card2 is the only missing view, the message ends with package:id/iv_card2
    // after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
