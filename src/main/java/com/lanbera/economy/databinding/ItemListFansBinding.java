/*
 * Binds the item_list_fans layout: a LinearLayout root holding a circular avatar, a nickname and a
 * status text view. inflate creates the views and passes the root to bind. bind looks up
 * civ_header, then tv_nickname, then tv_status. A binding is produced only when all three exist;
 * the first missing id is reported in the exception.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout's civ_header must be that
   * view type for the lookup result to be assigned.
   */
  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStatus;

  private ItemListFansBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull TextView tvNickname, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches below only on request; true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_list_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Checked last, so it is reported missing only when the avatar and nickname were both found.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, at the end, so a root of another type fails with
      // ClassCastException only after all three children were found.
      return new ItemListFansBinding((LinearLayout) rootView, civHeader, tvNickname, tvStatus);
    }
    // id still holds the id of the lookup that returned null, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
