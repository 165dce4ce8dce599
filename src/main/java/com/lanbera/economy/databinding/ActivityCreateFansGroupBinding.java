/*
 * Binds the activity_create_fans_group layout to a holder exposing a CircleImageView, two
 * XEditText inputs and a TextView. inflate builds the tree and passes its root to bind, which
 * looks the four children up in a fixed order and stops at the first absent one, reporting that ID
 * by its resource name. The LinearLayout root is kept privately and returned by getRoot().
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

import com.smile.base.widgets.XEditText;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCreateFansGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final XEditText etGroupDes;

  @NonNull
  public final XEditText etGroupName;

  @NonNull
  public final TextView tvSubmit;

  private ActivityCreateFansGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull XEditText etGroupDes,
      @NonNull XEditText etGroupName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.etGroupDes = etGroupDes;
    this.etGroupName = etGroupName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes have no container to be resolved against;
    // the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_fans_group, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own root, so bind
    // receives the same view whether or not attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFansGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Lookups run civ_header, et_group_des, et_group_name, tv_submit; if et_group_des and
    // tv_submit are both missing, only et_group_des, the earlier one, is named in the exception.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.et_group_des;
      XEditText etGroupDes = ViewBindings.findChildViewById(rootView, id);
      if (etGroupDes == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      XEditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type fails here with ClassCastException, not with the missing-view message.
      return new ActivityCreateFansGroupBinding((LinearLayout) rootView, civHeader, etGroupDes,
          etGroupName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
