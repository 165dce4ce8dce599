/*
 * Binds the activity_user_info layout to typed fields for a header image, seven LinearLayout rows
 * and seven TextViews. inflate builds the view tree and passes the root to bind, which looks up
 * all fifteen child views by ID one at a time in declaration order. Only when every lookup returns
 * a view does bind construct the binding; the first null stops the search and throws a
 * NullPointerException naming that ID. The root must be a LinearLayoutCompat.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayoutCompat, the class bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * CircleImageView comes from de.hdodenhof.circleimageview; the layout must use that class for
   * civ_header, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBirth;

  @NonNull
  public final LinearLayout llChangeNickname;

  @NonNull
  public final LinearLayout llChangePhoto;

  @NonNull
  public final LinearLayout llChangeSex;

  @NonNull
  public final LinearLayout llHomeAddress;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSnId;

  /**
   * Private, so only bind can call it, and bind reaches it only after all fifteen views were
   * found.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircleImageView civHeader, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBirth, @NonNull LinearLayout llChangeNickname,
      @NonNull LinearLayout llChangePhoto, @NonNull LinearLayout llChangeSex,
      @NonNull LinearLayout llHomeAddress, @NonNull LinearLayout llIntroduce,
      @NonNull TextView tvAddress, @NonNull TextView tvBirth, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvIntroduce, @NonNull TextView tvNickname, @NonNull TextView tvSex,
      @NonNull TextView tvSnId) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.llAddress = llAddress;
    this.llBirth = llBirth;
    this.llChangeNickname = llChangeNickname;
    this.llChangePhoto = llChangePhoto;
    this.llChangeSex = llChangeSex;
    this.llHomeAddress = llHomeAddress;
    this.llIntroduce = llIntroduce;
    this.tvAddress = tvAddress;
    this.tvBirth = tvBirth;
    this.tvHomeAddress = tvHomeAddress;
    this.tvIntroduce = tvIntroduce;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvSnId = tvSnId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; adding to the parent happens explicitly
    // below, while the parent still lets LayoutInflater derive layout params for the root.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // exception code, without a separate throw for each view.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_birth;
      LinearLayout llBirth = ViewBindings.findChildViewById(rootView, id);
      if (llBirth == null) {
        break missingId;
      }

      id = R.id.ll_change_nickname;
      LinearLayout llChangeNickname = ViewBindings.findChildViewById(rootView, id);
      if (llChangeNickname == null) {
        break missingId;
      }

      id = R.id.ll_change_photo;
      LinearLayout llChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhoto == null) {
        break missingId;
      }

      id = R.id.ll_change_sex;
      LinearLayout llChangeSex = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSex == null) {
        break missingId;
      }

      id = R.id.ll_home_address;
      LinearLayout llHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAddress == null) {
        break missingId;
      }

      id = R.id.ll_introduce;
      LinearLayout llIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // tv_sn_id is the last lookup; for example, a layout lacking only this view passes the
      // fourteen earlier checks and then breaks out with id set to R.id.tv_sn_id.
      id = R.id.tv_sn_id;
      TextView tvSnId = ViewBindings.findChildViewById(rootView, id);
      if (tvSnId == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the cast throws a ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, civHeader, llAddress,
          llBirth, llChangeNickname, llChangePhoto, llChangeSex, llHomeAddress, llIntroduce,
          tvAddress, tvBirth, tvHomeAddress, tvIntroduce, tvNickname, tvSex, tvSnId);
    }
    // Resolves the int in id to its resource name, of the form package:id/entry, so the thrown
    // message names the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
