/*
 * Binds the header_shares_optional layout, a LinearLayout root, to a RecyclerView and a TextView
 * found by id. Both inflate overloads funnel into bind, which resolves list_shares and then
 * tv_add_optional, returning a binding only when both exist and otherwise throwing with the name
 * of the first one it could not find.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class HeaderSharesOptionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listShares;

  @NonNull
  public final TextView tvAddOptional;

  private HeaderSharesOptionalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listShares, @NonNull TextView tvAddOptional) {
    this.rootView = rootView;
    this.listShares = listShares;
    this.tvAddOptional = tvAddOptional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSharesOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSharesOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params and never attaches; attachment, when
    // asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_shares_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSharesOptionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If list_shares is missing, the block exits before tv_add_optional is searched for, so the
    // error names list_shares even when both are absent.
    missingId: {
      id = R.id.list_shares;
      RecyclerView listShares = ViewBindings.findChildViewById(rootView, id);
      if (listShares == null) {
        break missingId;
      }

      id = R.id.tv_add_optional;
      TextView tvAddOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddOptional == null) {
        break missingId;
      }

      return new HeaderSharesOptionalBinding((LinearLayout) rootView, listShares, tvAddOptional);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message names
    // the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
