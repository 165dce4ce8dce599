/*
 * Binds the activity_recharge_success layout to its two ShapeTextViews, tv_back and
 * tv_to_recharge, kept in public final fields with the LinearLayout root. inflate builds the tree
 * and passes it to bind. bind fails with a NullPointerException naming the first id it cannot
 * find, so a returned binding always holds both views.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

public final class ActivityRechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final ShapeTextView tvToRecharge;

  private ActivityRechargeSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvBack, @NonNull ShapeTextView tvToRecharge) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.tvToRecharge = tvToRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout root, not the parent, reaches bind. A
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_back is checked first. If both views are missing, the message names tv_back only.
      id = R.id.tv_back;
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      ShapeTextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root. Anything else throws
      // ClassCastException.
      return new ActivityRechargeSuccessBinding((LinearLayout) rootView, tvBack, tvToRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
