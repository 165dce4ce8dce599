/*
 * Holds the views of the activity_company_invita_statue layout: a RecyclerView list_content and
 * three text views (tv_cancel_apply, tv_contact_company, tv_sign_contract) under a LinearLayout
 * root. inflate builds the layout without attaching it, attaches it to the parent only on request,
 * and gives the root to bind, which resolves the four views by id in that order. The first absent
 * one ends binding with a NullPointerException carrying its resource name, so a returned binding
 * has no null field.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityCompanyInvitaStatueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView tvCancelApply;

  @NonNull
  public final TextView tvContactCompany;

  @NonNull
  public final TextView tvSignContract;

  /**
   * Reachable only through bind, after all four views have been found.
   */
  private ActivityCompanyInvitaStatueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listContent, @NonNull TextView tvCancelApply,
      @NonNull TextView tvContactCompany, @NonNull TextView tvSignContract) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.tvCancelApply = tvCancelApply;
    this.tvContactCompany = tvContactCompany;
    this.tvSignContract = tvSignContract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyInvitaStatueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyInvitaStatueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_company_invita_statue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyInvitaStatueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup; if list_content and tv_cancel_apply are found but
      // tv_contact_company is not, the break leaves id at tv_contact_company.
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel_apply;
      TextView tvCancelApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelApply == null) {
        break missingId;
      }

      id = R.id.tv_contact_company;
      TextView tvContactCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCompany == null) {
        break missingId;
      }

      id = R.id.tv_sign_contract;
      TextView tvSignContract = ViewBindings.findChildViewById(rootView, id);
      if (tvSignContract == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new ActivityCompanyInvitaStatueBinding((LinearLayout) rootView, listContent,
          tvCancelApply, tvContactCompany, tvSignContract);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
