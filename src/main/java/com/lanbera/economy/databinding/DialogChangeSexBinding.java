/*
 * Binds the sex selection dialog layout, whose two choices are LinearLayout rows, llMan and
 * llWoman, next to a cancel TextView, all under a LinearLayout root. inflate creates the tree and
 * delegates to bind; bind finds the three views in order and either returns a binding with every
 * field set or throws naming the first missing id.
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

public final class DialogChangeSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llWoman;

  @NonNull
  public final TextView tvCancel;

  private DialogChangeSexBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMan,
      @NonNull LinearLayout llWoman, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llMan = llMan;
    this.llWoman = llWoman;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects; a
    // non-null parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_change_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_man;
      // The generic lookup is assigned to the declared type, so a view with id ll_man that is not
      // a LinearLayout throws ClassCastException rather than taking the missing-id path.
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.ll_woman;
      LinearLayout llWoman = ViewBindings.findChildViewById(rootView, id);
      if (llWoman == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both ll_woman and tv_cancel reports ll_woman.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogChangeSexBinding((LinearLayout) rootView, llMan, llWoman, tvCancel);
    }
    // The message carries the resource name, so a missing ll_woman is reported by name, not as a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
