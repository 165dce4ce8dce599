/*
 * Holds the views of the activity_company_aplly_result layout: three LinearLayout sections
 * (ll_apply_success, ll_applying, ll_reject) and a ShapeTextView stv_re_apply, all under a
 * LinearLayout root. inflate builds the layout and passes the root to bind, which looks the four
 * views up by id in that order and throws a NullPointerException naming the first one not found; a
 * binding returned from bind has all four fields set.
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

public final class ActivityCompanyApllyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplySuccess;

  @NonNull
  public final LinearLayout llApplying;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final ShapeTextView stvReApply;

  /**
   * Private; instances come only from bind once every lookup has succeeded.
   */
  private ActivityCompanyApllyResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplySuccess, @NonNull LinearLayout llApplying,
      @NonNull LinearLayout llReject, @NonNull ShapeTextView stvReApply) {
    this.rootView = rootView;
    this.llApplySuccess = llApplySuccess;
    this.llApplying = llApplying;
    this.llReject = llReject;
    this.stvReApply = stvReApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyApllyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyApllyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_company_aplly_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyApllyResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.ll_apply_success;
      LinearLayout llApplySuccess = ViewBindings.findChildViewById(rootView, id);
      if (llApplySuccess == null) {
        break missingId;
      }

      id = R.id.ll_applying;
      LinearLayout llApplying = ViewBindings.findChildViewById(rootView, id);
      if (llApplying == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      // A view with this id of a class other than ShapeTextView makes this line throw
      // ClassCastException.
      id = R.id.stv_re_apply;
      ShapeTextView stvReApply = ViewBindings.findChildViewById(rootView, id);
      if (stvReApply == null) {
        break missingId;
      }

      return new ActivityCompanyApllyResultBinding((LinearLayout) rootView, llApplySuccess,
          llApplying, llReject, stvReApply);
    }
    // id holds the last id tried, which is the missing one; for example, with the three sections
    // present but stv_re_apply absent, the message names stv_re_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
