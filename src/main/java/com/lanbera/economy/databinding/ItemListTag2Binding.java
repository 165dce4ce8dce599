/*
 * Binds item_list_tag2, a LinearLayout root with two TextViews, tvDes and tvTag. Callers either
 * inflate the layout, optionally adding it to a parent, or pass an already inflated root to bind.
 * bind checks that both children exist before constructing the binding.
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

public final class ItemListTag2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTag;

  private ItemListTag2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvDes = tvDes;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTag2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTag2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is inflated unattached and added afterwards, a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_list_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTag2Binding bind(@NonNull View rootView) {
    int id;
    // tv_des is looked up first and tv_tag second. A null from either breaks out with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded, so every view passed to the
      // constructor is non-null.
      return new ItemListTag2Binding((LinearLayout) rootView, tvDes, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
