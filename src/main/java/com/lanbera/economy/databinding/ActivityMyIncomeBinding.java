/*
 * Holds typed references to the views of the activity_my_income layout so callers can reach them
 * without looking them up again. An instance comes only from bind. You can call bind on a view
 * that is already inflated, or use the inflate overloads, which inflate the layout and hand its
 * root to bind. bind looks up each required child by id in a fixed order and stops at the first
 * one that is absent, throwing with that id's resource name. Otherwise the private constructor
 * sets every public field once, and the fields never change.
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

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

public final class ActivityMyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLiveBill;

  @NonNull
  public final LinearLayout llRedPackageBill;

  /**
   * Declared as ShapeTextView, so the view found under R.id.stv_withdrawal must be of that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeTextView stvWithdrawal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvInviteMoney;

  @NonNull
  public final TextView tvLiveMoney;

  private ActivityMyIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLiveBill, @NonNull LinearLayout llRedPackageBill,
      @NonNull ShapeTextView stvWithdrawal, @NonNull TextView tvBalance,
      @NonNull TextView tvInviteMoney, @NonNull TextView tvLiveMoney) {
    this.rootView = rootView;
    this.llLiveBill = llLiveBill;
    this.llRedPackageBill = llRedPackageBill;
    this.stvWithdrawal = stvWithdrawal;
    this.tvBalance = tvBalance;
    this.tvInviteMoney = tvInviteMoney;
    this.tvLiveMoney = tvLiveMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so inflate returns the layout's own
    // root rather than parent. That root is what bind casts and stores.
    View root = inflater.inflate(R.layout.activity_my_income, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing. For
      // example, if ll_live_bill is present but ll_red_package_bill is absent, the exception names
      // ll_red_package_bill and the later ids are never checked.
      id = R.id.ll_live_bill;
      LinearLayout llLiveBill = ViewBindings.findChildViewById(rootView, id);
      if (llLiveBill == null) {
        break missingId;
      }

      id = R.id.ll_red_package_bill;
      LinearLayout llRedPackageBill = ViewBindings.findChildViewById(rootView, id);
      if (llRedPackageBill == null) {
        break missingId;
      }

      id = R.id.stv_withdrawal;
      ShapeTextView stvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (stvWithdrawal == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_invite_money;
      TextView tvInviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMoney == null) {
        break missingId;
      }

      id = R.id.tv_live_money;
      TextView tvLiveMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMoney == null) {
        break missingId;
      }

      return new ActivityMyIncomeBinding((LinearLayout) rootView, llLiveBill, llRedPackageBill,
          stvWithdrawal, tvBalance, tvInviteMoney, tvLiveMoney);
    }
    // getResourceName gives the name in package:type/entry form, so a missing tv_balance is
    // reported as ending in :id/tv_balance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
