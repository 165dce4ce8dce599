/*
 * Binds a user item held in a ConstraintLayout, made of a circular avatar and one text view.
 * inflate loads the layout and calls bind. bind fetches the two children by id and either returns
 * a binding holding them or throws naming the missing one.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLiveRoomUserBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the passed root to it. getRoot returns that type, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final TextView tvContributionValue;

  private ItemLiveRoomUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull TextView tvContributionValue) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvContributionValue = tvContributionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's third argument stays false regardless of attachToParent. The manual addView
    // below keeps the returned root as the item's own view.
    View root = inflater.inflate(R.layout.item_live_room_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRoomUserBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Only two lookups: civ_header first, then tv_contribution_value. Whichever fails first
    // decides the reported id.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_contribution_value;
      TextView tvContributionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContributionValue == null) {
        break missingId;
      }

      return new ItemLiveRoomUserBinding((ConstraintLayout) rootView, civHeader, tvContributionValue);
    }
    // Reached only when a break left the block, because a full set of lookups returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
