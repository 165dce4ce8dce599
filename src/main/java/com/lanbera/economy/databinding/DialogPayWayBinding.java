/*
 * Holds typed references to five TextViews of the dialog_pay_way layout under a LinearLayout root.
 * The inflate methods create the view tree and pass it to bind, and bind can also be used on a
 * tree inflated elsewhere. bind finds the five ids in declaration order. It either returns an
 * instance with all five set or throws a NullPointerException naming the first id it did not find.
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

public final class DialogPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWachet;

  /**
   * Private; bind is the only place that builds an instance, and it does so only after every
   * lookup has succeeded.
   */
  private DialogPayWayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAlipay,
      @NonNull TextView tvDes, @NonNull TextView tvMoney, @NonNull TextView tvSubmit,
      @NonNull TextView tvWachet) {
    this.rootView = rootView;
    this.tvAlipay = tvAlipay;
    this.tvDes = tvDes;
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
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching happens below, so the
    // returned view is always this layout's root.
    View root = inflater.inflate(R.layout.dialog_pay_way, parent, false);
    // attachToParent set to true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control leaves this block with id still set to that lookup, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_wachet;
      TextView tvWachet = ViewBindings.findChildViewById(rootView, id);
      if (tvWachet == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogPayWayBinding((LinearLayout) rootView, tvAlipay, tvDes, tvMoney, tvSubmit,
          tvWachet);
    }
    // For example, a layout that has tv_alipay and tv_des but lacks tv_money breaks at the third
    // lookup, so the message names tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
