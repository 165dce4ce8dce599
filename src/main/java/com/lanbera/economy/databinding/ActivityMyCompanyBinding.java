/*
 * Binds the views of the activity_my_company layout to typed fields. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each required child by ID in a
 * fixed order. It returns a binding holding all of them, or throws naming the first one it could
 * not find. bind can also be called on its own on a tree that was inflated elsewhere.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ActivityMyCompanyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyShortName;

  @NonNull
  public final TextView tvCompanyShortName2;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  private ActivityMyCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCompanyLogo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llEmpty, @NonNull TextView tvCompanyName,
      @NonNull TextView tvCompanyShortName, @NonNull TextView tvCompanyShortName2,
      @NonNull TextView tvPrivacy1, @NonNull TextView tvPrivacy2) {
    this.rootView = rootView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llContainer = llContainer;
    this.llEmpty = llEmpty;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyShortName = tvCompanyShortName;
    this.tvCompanyShortName2 = tvCompanyShortName2;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always left false here and done explicitly below.
    View root = inflater.inflate(R.layout.activity_my_company, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCompanyBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view; e.g. if
    // iv_company_logo is found but ll_container is not, id is still R.id.ll_container when the
    // block exits.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return inside runs only
    // when all eight lookups succeed.
    missingId: {
      id = R.id.iv_company_logo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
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

      id = R.id.tv_company_short_name2;
      TextView tvCompanyShortName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyShortName2 == null) {
        break missingId;
      }

      id = R.id.tv_privacy1;
      TextView tvPrivacy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy2;
      TextView tvPrivacy2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy2 == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, and throws ClassCastException if the root is
      // not a FrameLayout.
      return new ActivityMyCompanyBinding((FrameLayout) rootView, ivCompanyLogo, llContainer,
          llEmpty, tvCompanyName, tvCompanyShortName, tvCompanyShortName2, tvPrivacy1, tvPrivacy2);
    }
    // getResourceName turns the numeric ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
