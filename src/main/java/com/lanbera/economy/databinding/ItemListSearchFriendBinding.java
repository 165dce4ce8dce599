/*
 * Binds the item_list_search_friend layout: a LinearLayout root with a TextView, tvName, and a
 * CircleImageView, civHeader, from the de.hdodenhof circleimageview library. Either inflate method
 * builds the tree and calls bind. bind finds both children by id, then stores them with the root
 * in final fields.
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

public final class ItemListSearchFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvName;

  private ItemListSearchFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then passed to addView, so attaching follows the
    // caller's flag. parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_list_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSearchFriendBinding bind(@NonNull View rootView) {
    int id;
    // civ_header is checked before tv_name, and id is reassigned before each lookup. This lets the
    // error path below report the id whose lookup came back null.
    missingId: {
      id = R.id.civ_header;
      // A view with this id that is not a CircleImageView makes the cast throw ClassCastException
      // instead of reaching the missing-id error.
      CircleImageView civHeader = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListSearchFriendBinding((LinearLayout) rootView, civHeader, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
