/*
 * Binds the item_list_discover2 layout, which has the same CardView structure as
 * item_list_discover1 plus a time text view. inflate creates the views and passes the root to
 * bind. bind finds seven children by id, one after another, and aliases the root as imageView1.
 * Only a layout where all seven ids are present produces a binding; the first missing one ends
 * bind with an exception that names it.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.RatioImageView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListDiscover2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * Holds the CardView root itself rather than a child, assigned in bind by casting the root.
   */
  @NonNull
  public final CardView imageView1;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final ImageView ivIsVerified;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNickname;

  /**
   * Looked up after tv_nickname and before tv_title; it is the field this layout adds to the set
   * in item_list_discover1.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemListDiscover2Binding(@NonNull CardView rootView,
      @NonNull CircleImageView civHeader, @NonNull CardView imageView1,
      @NonNull ImageView ivAddress, @NonNull RatioImageView ivCover,
      @NonNull ImageView ivIsVerified, @NonNull TextView tvAddress, @NonNull TextView tvNickname,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imageView1 = imageView1;
    this.ivAddress = ivAddress;
    this.ivCover = ivCover;
    this.ivIsVerified = ivIsVerified;
    this.tvAddress = tvAddress;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDiscover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDiscover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; the view is added to it below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_discover2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDiscover2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      // No id is set for this step, because the root is taken directly; a root of another type
      // fails with ClassCastException before any later lookup.
      CardView imageView1 = (CardView) rootView;

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_isVerified;
      ImageView ivIsVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVerified == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // This check runs only if the six earlier checks passed, so a missing tv_time is reported
      // only when nothing before it was missing.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; swapping two TextView
      // arguments would still compile but would bind the wrong views.
      return new ItemListDiscover2Binding((CardView) rootView, civHeader, imageView1, ivAddress,
          ivCover, ivIsVerified, tvAddress, tvNickname, tvTime, tvTitle);
    }
    // id holds the id of the lookup that triggered the break, and getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
