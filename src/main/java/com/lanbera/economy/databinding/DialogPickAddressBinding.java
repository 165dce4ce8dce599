/*
 * Binds the dialog_pick_address layout, holding a LinkageWheelLayout from the wheelpicker library
 * and two TextViews under a LinearLayout root. Inflating goes through bind, which checks
 * addressWheel, tvCancel and tvOk in that order. It returns a complete binding or throws for the
 * first missing id.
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

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.lanbera.economy.R;

public final class DialogPickAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Because the field is typed as LinkageWheelLayout, the view under R.id.address_wheel must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinkageWheelLayout addressWheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  private DialogPickAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinkageWheelLayout addressWheel, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.addressWheel = addressWheel;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_pick_address, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the throw below can report it.
    missingId: {
      id = R.id.address_wheel;
      LinkageWheelLayout addressWheel = ViewBindings.findChildViewById(rootView, id);
      if (addressWheel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root must be a LinearLayout.
      return new DialogPickAddressBinding((LinearLayout) rootView, addressWheel, tvCancel, tvOk);
    }
    // Several layouts may share an id such as tv_cancel, so the message gives the full resource
    // name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
