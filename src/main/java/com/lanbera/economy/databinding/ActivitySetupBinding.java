/*
 * Binds the activity_setup layout, a ScrollView that contains seven TextViews held as public
 * fields. inflate creates the views and delegates to bind. bind resolves each TextView by ID in a
 * fixed order and builds the instance only after all seven are found; otherwise it throws with the
 * name of the first one missing.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivitySetupBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot and the cast in bind use that type instead of
   * LinearLayout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvBlackList;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMyAuth;

  @NonNull
  public final TextView tvNotificationMgr;

  private ActivitySetupBinding(@NonNull ScrollView rootView, @NonNull TextView tvAboutUs,
      @NonNull TextView tvAccountSecurity, @NonNull TextView tvBlackList,
      @NonNull TextView tvContactUs, @NonNull TextView tvLogout, @NonNull TextView tvMyAuth,
      @NonNull TextView tvNotificationMgr) {
    this.rootView = rootView;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvBlackList = tvBlackList;
    this.tvContactUs = tvContactUs;
    this.tvLogout = tvLogout;
    this.tvMyAuth = tvMyAuth;
    this.tvNotificationMgr = tvNotificationMgr;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the ScrollView root and not the parent.
    // A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_setup, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBinding bind(@NonNull View rootView) {
    // Fails with the resource name of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break reports that view. If only tv_logout is
    // missing, the first four lookups pass and the error names tv_logout, even though two more
    // views remain unchecked.
    missingId: {
      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_account_security;
      TextView tvAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountSecurity == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      TextView tvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_contact_us;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_my_auth;
      TextView tvMyAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAuth == null) {
        break missingId;
      }

      id = R.id.tv_notification_mgr;
      TextView tvNotificationMgr = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMgr == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; anything else throws
      // ClassCastException.
      return new ActivitySetupBinding((ScrollView) rootView, tvAboutUs, tvAccountSecurity,
          tvBlackList, tvContactUs, tvLogout, tvMyAuth, tvNotificationMgr);
    }
    // The resource name turns the integer ID into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
