/*
 * Holds the nickname and remove text views of the item_list_black_user layout, found once by id
 * when the binding is built. The inflate overloads create the layout and delegate to bind. bind
 * checks tv_nickname and then tv_remove, and stops at the first one that is absent. The result
 * always has both fields set; otherwise bind throws.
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

public final class ItemListBlackUserBinding implements ViewBinding {
  /**
   * The inflated LinearLayout root, handed out by getRoot for adding to a container or for use as
   * an item view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRemove;

  private ItemListBlackUserBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNickname,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvNickname = tvNickname;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBlackUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBlackUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_black_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBlackUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookup order decides which missing view is reported: if both are absent, only
    // tv_nickname is named.
    missingId: {
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new ItemListBlackUserBinding((LinearLayout) rootView, tvNickname, tvRemove);
    }
    // id holds the last id tried, which is the first one not found; getResourceName turns it into
    // a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
