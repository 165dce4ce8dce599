/*
 * Binds the account-security layout to typed fields: a ScrollView root, five LinearLayout rows and
 * four TextViews. Both inflate overloads end in bind, which checks the nine ids one after another.
 * It builds the binding only when every view is present; otherwise it throws a
 * NullPointerException naming the first id that was absent. The binding holds references only and
 * adds no behavior of its own.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final TextView tvBindQq;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSetPwd;

  private ActivityAccountSecurityBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llCancelAccount,
      @NonNull LinearLayout llChangePwd, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llWechat, @NonNull TextView tvBindQq, @NonNull TextView tvBindWechat,
      @NonNull TextView tvPhone, @NonNull TextView tvSetPwd) {
    this.rootView = rootView;
    this.llBindPhone = llBindPhone;
    this.llCancelAccount = llCancelAccount;
    this.llChangePwd = llChangePwd;
    this.llQq = llQq;
    this.llWechat = llWechat;
    this.tvBindQq = tvBindQq;
    this.tvBindWechat = tvBindWechat;
    this.tvPhone = tvPhone;
    this.tvSetPwd = tvSetPwd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, delegating to the three-argument
    // version.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create matching layout params for the root.
    // Attach is false so the returned view is the root itself. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. Example: if ll_qq is absent, the
    // three earlier rows are found, id holds R.id.ll_qq at the break, and the error names that
    // resource.
    missingId: {
      id = R.id.ll_bind_phone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_change_pwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.tv_bind_qq;
      TextView tvBindQq = ViewBindings.findChildViewById(rootView, id);
      if (tvBindQq == null) {
        break missingId;
      }

      id = R.id.tv_bind_wechat;
      TextView tvBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWechat == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd;
      TextView tvSetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPwd == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must be a ScrollView or this cast
      // fails.
      return new ActivityAccountSecurityBinding((ScrollView) rootView, llBindPhone, llCancelAccount,
          llChangePwd, llQq, llWechat, tvBindQq, tvBindWechat, tvPhone, tvSetPwd);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
