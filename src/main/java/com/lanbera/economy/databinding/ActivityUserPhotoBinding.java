/*
 * Binds the activity_user_photo layout: inflate builds the view tree and hands its root to bind,
 * which finds five child views by ID and stores them in final fields. The first ID with no
 * matching view makes bind throw a NullPointerException naming it, so a built binding has no null
 * field. The root must be a FrameLayout.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.RatioImageView;
import com.lanbera.economy.R;

public final class ActivityUserPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * RatioImageView comes from com.lib.view; bind requires the img_avatar view to be of that class.
   */
  @NonNull
  public final RatioImageView imgAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvChangePhone;

  @NonNull
  public final TextView tvTitle;

  private ActivityUserPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull RatioImageView imgAvatar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvChangePhone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvChangePhone = tvChangePhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_photo, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go img_avatar, iv_back, rl_title, tv_change_phone, tv_title; if both iv_back and
      // tv_title are missing, only iv_back is reported, because the search stops at the first gap.
      id = R.id.img_avatar;
      RatioImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_change_phone;
      TextView tvChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a FrameLayout fails this
      // cast.
      return new ActivityUserPhotoBinding((FrameLayout) rootView, imgAvatar, ivBack, rlTitle,
          tvChangePhone, tvTitle);
    }
    // getResourceName maps the failing int ID to a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
