/*
 * Maps the activity_other_login layout to a binding that holds its LinearLayout root and sixteen
 * required child views. These include a CheckBox, three edit fields, two LinearLayout containers,
 * and several TextViews and ImageViews. The inflate overloads inflate the layout and defer to
 * bind, which resolves the sixteen ids one by one in field order and builds the binding only when
 * all of them are found. Each field is final and non-null once constructed, so callers can use any
 * of them without null checks for as long as they hold the binding.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smile.base.widgets.XEditText;
import com.lanbera.economy.R;

public final class ActivityOtherLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * Declared as XEditText, while etCode and etPhone are plain EditText. The view under R.id.et_pwd
   * must therefore be an XEditText, or bind throws ClassCastException on assignment.
   */
  @NonNull
  public final XEditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoginByCode;

  @NonNull
  public final TextView tvLoginByPwd;

  @NonNull
  public final TextView tvSendVerticalCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvUserPolicy;

  /**
   * tvWxLogin and wxLogin use the camelCase ids R.id.tvWxLogin and R.id.wxLogin, unlike the
   * snake_case ids of the other fields. Renaming either id in the layout must be matched in bind.
   */
  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final ImageView wxLogin;

  private ActivityOtherLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull XEditText etPwd,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCode, @NonNull LinearLayout llPwd,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLoginByCode,
      @NonNull TextView tvLoginByPwd, @NonNull TextView tvSendVerticalCode,
      @NonNull TextView tvSubmit, @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPolicy,
      @NonNull TextView tvWxLogin, @NonNull ImageView wxLogin) {
    // The constructor is private, so bind is the only way to get a binding, and every field has
    // been checked non-null before it is stored.
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoginByCode = tvLoginByCode;
    this.tvLoginByPwd = tvLoginByPwd;
    this.tvSendVerticalCode = tvSendVerticalCode;
    this.tvSubmit = tvSubmit;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPolicy = tvUserPolicy;
    this.tvWxLogin = tvWxLogin;
    this.wxLogin = wxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the layout's root instead of parent; bind needs
    // that root for its cast and lookups.
    View root = inflater.inflate(R.layout.activity_other_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order decides which id the exception names when several are missing. For
      // example, if both et_phone and tv_submit are absent, only et_phone is reported, because the
      // block is left at its check.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      XEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_by_code;
      TextView tvLoginByCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByCode == null) {
        break missingId;
      }

      id = R.id.tv_login_by_pwd;
      TextView tvLoginByPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByPwd == null) {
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

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_policy;
      TextView tvUserPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPolicy == null) {
        break missingId;
      }

      id = R.id.tvWxLogin;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.wxLogin;
      ImageView wxLogin = ViewBindings.findChildViewById(rootView, id);
      if (wxLogin == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. Many parameters share
      // the type TextView, so a swap would still compile and bind the wrong views to the fields.
      return new ActivityOtherLoginBinding((LinearLayout) rootView, cbAgree, etCode, etPhone, etPwd,
          ivClose, llCode, llPwd, tvForgetPwd, tvLoginByCode, tvLoginByPwd, tvSendVerticalCode,
          tvSubmit, tvUserAgreement, tvUserPolicy, tvWxLogin, wxLogin);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
