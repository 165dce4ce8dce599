/*
 * Holds typed references to the views of the withdrawal screen layout, so callers need no id
 * lookups of their own. A caller gets an instance from one of the inflate methods, which inflate
 * the layout and pass the new root to bind, or calls bind directly on a root that is already
 * inflated. bind resolves six child views by id in a fixed order and constructs the object only
 * once every one is found, so every public field is non-null after construction.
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

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvWachet;

  private ActivityWithdrawalBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull TextView tvAlipay, @NonNull TextView tvAll, @NonNull TextView tvMoney,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvWachet) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvAlipay = tvAlipay;
    this.tvAll = tvAll;
    this.tvMoney = tvMoney;
    this.tvSubmit = tvSubmit;
    this.tvWachet = tvWachet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, so the returned view is
    // the layout's own root rather than the parent; a given parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a view is missing, it still holds that view's
      // id for the error message after the break.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_wachet;
      TextView tvWachet = ViewBindings.findChildViewById(rootView, id);
      if (tvWachet == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWithdrawalBinding((LinearLayout) rootView, etMoney, tvAlipay, tvAll,
          tvMoney, tvSubmit, tvWachet);
    }
    // Reached only through a break; the message names the first missing id in lookup order, so
    // with tv_all absent the report names tv_all even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
