/*
 * Binds the views of the activity_company_join_to_sn layout to typed final fields, so callers
 * don't look them up by id. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id in a fixed order and hands the results to the private
 * constructor. Callers then show getRoot and reach each view through the public fields, which are
 * set once and never reassigned. bind throws unless the root is a ScrollView that contains every
 * id it looks for.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.widget.SnInputCheckEditView;

public final class ActivityCompanyJoinToSnBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it refers to the same object as svContainer.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final SnInputCheckEditView etAddress;

  @NonNull
  public final SnInputCheckEditView etCompanyCode;

  @NonNull
  public final EditText etCompanyDes;

  @NonNull
  public final SnInputCheckEditView etCompanyName;

  @NonNull
  public final SnInputCheckEditView etCompanyShortName;

  @NonNull
  public final SnInputCheckEditView etEmail;

  @NonNull
  public final SnInputCheckEditView etName;

  @NonNull
  public final SnInputCheckEditView etPhone;

  @NonNull
  public final ImageView ivCard1;

  @NonNull
  public final ImageView ivCard2;

  @NonNull
  public final ImageView ivUploadLogo;

  @NonNull
  public final ImageView ivUploadYyzz;

  @NonNull
  public final LinearLayout llIdcard;

  /**
   * Not found by id: bind fills it by casting the root view, so this field and getRoot return one
   * ScrollView.
   */
  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadTip;

  private ActivityCompanyJoinToSnBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgree,
      @NonNull SnInputCheckEditView etAddress, @NonNull SnInputCheckEditView etCompanyCode,
      @NonNull EditText etCompanyDes, @NonNull SnInputCheckEditView etCompanyName,
      @NonNull SnInputCheckEditView etCompanyShortName, @NonNull SnInputCheckEditView etEmail,
      @NonNull SnInputCheckEditView etName, @NonNull SnInputCheckEditView etPhone,
      @NonNull ImageView ivCard1, @NonNull ImageView ivCard2, @NonNull ImageView ivUploadLogo,
      @NonNull ImageView ivUploadYyzz, @NonNull LinearLayout llIdcard,
      @NonNull ScrollView svContainer, @NonNull TextView tvAgreement, @NonNull TextView tvLength,
      @NonNull TextView tvSubmit, @NonNull TextView tvUploadTip) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.etAddress = etAddress;
    this.etCompanyCode = etCompanyCode;
    this.etCompanyDes = etCompanyDes;
    this.etCompanyName = etCompanyName;
    this.etCompanyShortName = etCompanyShortName;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivCard1 = ivCard1;
    this.ivCard2 = ivCard2;
    this.ivUploadLogo = ivUploadLogo;
    this.ivUploadYyzz = ivUploadYyzz;
    this.llIdcard = llIdcard;
    this.svContainer = svContainer;
    this.tvAgreement = tvAgreement;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
    this.tvUploadTip = tvUploadTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityCompanyJoinToSnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyJoinToSnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build layout params
    // from it, and attaching happens in the next step. When attachToParent is true the parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_company_join_to_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id in order. The first lookup that returns null breaks out of the labeled block
   * with id still holding that id, so the error names the first missing view and the later ids are
   * never searched.
   */
  @NonNull
  public static ActivityCompanyJoinToSnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each successful lookup falls through to the next and the last step returns,
    // so only a break reaches the code after the block.
    missingId: {
      id = R.id.cb_agree;
      // ViewBindings.findChildViewById returns null when the root isn't a ViewGroup or has no
      // matching descendant, so a wrong root fails here and reports the cb_agree id.
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_address;
      SnInputCheckEditView etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_company_code;
      SnInputCheckEditView etCompanyCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyCode == null) {
        break missingId;
      }

      id = R.id.et_company_des;
      EditText etCompanyDes = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyDes == null) {
        break missingId;
      }

      id = R.id.et_company_name;
      SnInputCheckEditView etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_company_short_name;
      SnInputCheckEditView etCompanyShortName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyShortName == null) {
        break missingId;
      }

      id = R.id.et_email;
      SnInputCheckEditView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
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

      id = R.id.iv_upload_logo;
      ImageView ivUploadLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadLogo == null) {
        break missingId;
      }

      id = R.id.iv_upload_yyzz;
      ImageView ivUploadYyzz = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadYyzz == null) {
        break missingId;
      }

      id = R.id.ll_idcard;
      LinearLayout llIdcard = ViewBindings.findChildViewById(rootView, id);
      if (llIdcard == null) {
        break missingId;
      }

      // Uses a cast rather than a lookup. If the root isn't a ScrollView, this throws
      // ClassCastException instead of the missing-view error, and only after the fourteen lookups
      // above have succeeded.
      ScrollView svContainer = (ScrollView) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_upload_tip;
      TextView tvUploadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTip == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as svContainer.
      return new ActivityCompanyJoinToSnBinding((ScrollView) rootView, cbAgree, etAddress,
          etCompanyCode, etCompanyDes, etCompanyName, etCompanyShortName, etEmail, etName, etPhone,
          ivCard1, ivCard2, ivUploadLogo, ivUploadYyzz, llIdcard, svContainer, tvAgreement,
          tvLength, tvSubmit, tvUploadTip);
    }
    // getResourceName turns the int id into a package:type/entry name. For example, a missing
    // et_email gives a message ending in id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id therefore fails when bind runs, and no binding with a
    // null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
