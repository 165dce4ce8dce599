/*
 * Binds the three TextViews of the activity_enterprise_mgr layout, whose root is a LinearLayout,
 * to typed final fields. inflate builds the tree and hands it to bind. bind looks up tv_apply,
 * tv_company_name and tv_my_enterprise in that order and passes them to the private constructor.
 * getRoot returns the LinearLayout for the caller to display.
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

public final class ActivityEnterpriseMgrBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; unlike the three TextViews, it isn't found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvMyEnterprise;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private ActivityEnterpriseMgrBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvCompanyName, @NonNull TextView tvMyEnterprise) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvCompanyName = tvCompanyName;
    this.tvMyEnterprise = tvMyEnterprise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses the parent only for layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_enterprise_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseMgrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id still set to that view's id, so the error names the first
    // missing view and later ids aren't searched.
    missingId: {
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_my_enterprise;
      TextView tvMyEnterprise = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEnterprise == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a LinearLayout.
      return new ActivityEnterpriseMgrBinding((LinearLayout) rootView, tvApply, tvCompanyName,
          tvMyEnterprise);
    }
    // For example, if tv_company_name is absent, the message ends in id/tv_company_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
