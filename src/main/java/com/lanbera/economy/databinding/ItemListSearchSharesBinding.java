/*
 * Binds the item_list_search_shares layout, a LinearLayout root, to a ShapeTextView and two
 * TextViews found by id. Both inflate overloads end in bind, which looks up stv_add, tv_code and
 * tv_name in that order, returning a binding only when all three are found and otherwise throwing
 * a NullPointerException that names the first missing id.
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

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

public final class ItemListSearchSharesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeTextView, so the view bearing stv_add must be of that type for bind to succeed.
   */
  @NonNull
  public final ShapeTextView stvAdd;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemListSearchSharesBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvAdd, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.stvAdd = stvAdd;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchSharesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchSharesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; when requested it is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_search_shares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchSharesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.stv_add;
      // findChildViewById infers its return type from this assignment, so a view with id stv_add
      // of another type fails here with ClassCastException instead of giving null.
      ShapeTextView stvAdd = ViewBindings.findChildViewById(rootView, id);
      if (stvAdd == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control can only reach the return, never the throw.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListSearchSharesBinding((LinearLayout) rootView, stvAdd, tvCode, tvName);
    }
    // Reached only through a break, with id holding whichever of the three ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
