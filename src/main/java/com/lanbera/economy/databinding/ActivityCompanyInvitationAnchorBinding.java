package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.widget.MoreTextView;
import com.lanbera.economy.widget.SnInputCheckEditView;

public final class ActivityCompanyInvitationAnchorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final SnInputCheckEditView etName;

  @NonNull
  public final SnInputCheckEditView etPhone;

  @NonNull
  public final SnInputCheckEditView etPhoneCode;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final MoreTextView tvIntroduce;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSendPhoneCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeCount;

  private ActivityCompanyInvitationAnchorBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox cbAgree, @NonNull SnInputCheckEditView etName,
      @NonNull SnInputCheckEditView etPhone, @NonNull SnInputCheckEditView etPhoneCode,
      @NonNull EditText etRemark, @NonNull ImageView ivCompanyLogo, @NonNull ScrollView svContainer,
      @NonNull TextView tvAnchorName, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyShortName, @NonNull TextView tvCreateTime,
      @NonNull MoreTextView tvIntroduce, @NonNull TextView tvLength, @NonNull TextView tvNum,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSendPhoneCode, @NonNull TextView tvSubmit,
      @NonNull TextView tvTimeCount) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.etRemark = etRemark;
    this.ivCompanyLogo = ivCompanyLogo;
    this.svContainer = svContainer;
    this.tvAnchorName = tvAnchorName;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvCreateTime = tvCreateTime;
    this.tvIntroduce = tvIntroduce;
    this.tvLength = tvLength;
    this.tvNum = tvNum;
    this.tvPrivacy = tvPrivacy;
    this.tvSendPhoneCode = tvSendPhoneCode;
    this.tvSubmit = tvSubmit;
    this.tvTimeCount = tvTimeCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInvitationAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInvitationAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_invitation_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInvitationAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_name;
      SnInputCheckEditView etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      SnInputCheckEditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      SnInputCheckEditView etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tv_anchor_name;
      TextView tvAnchorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_short_name;
      TextView tvCompanyShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShortName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      MoreTextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_send_phone_code;
      TextView tvSendPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time_count;
      TextView tvTimeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCount == null) {
        break missingId;
      }

      return new ActivityCompanyInvitationAnchorBinding((ScrollView) rootView, cbAgree, etName,
          etPhone, etPhoneCode, etRemark, ivCompanyLogo, svContainer, tvAnchorName, tvCompanyName,
          tvCompanyShortName, tvCreateTime, tvIntroduce, tvLength, tvNum, tvPrivacy,
          tvSendPhoneCode, tvSubmit, tvTimeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
