/*
 * Binds the item_list_discover3 layout: a CardView root with an avatar, a plain ImageView cover, a
 * verification icon and two text views. inflate builds the layout and bind resolves the children
 * by id in order. As in the other discover bindings, the root is also exposed as imageView1. bind
 * returns a binding only when every child is found; the first missing id becomes an exception.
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

import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListDiscover3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * The same view as the root. It is filled from the cast root in bind, not from a lookup.
   */
  @NonNull
  public final CardView imageView1;

  /**
   * A plain ImageView here, unlike the RatioImageView cover in the discover1 and discover2
   * bindings, so the layout's iv_cover may be any ImageView.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivIsVerified;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  private ItemListDiscover3Binding(@NonNull CardView rootView, @NonNull CircleImageView civHeader,
      @NonNull CardView imageView1, @NonNull ImageView ivCover, @NonNull ImageView ivIsVerified,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.imageView1 = imageView1;
    this.ivCover = ivCover;
    this.ivIsVerified = ivIsVerified;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDiscover3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDiscover3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching is a separate addView call
    // that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_discover3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDiscover3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      // Does no lookup and leaves id unchanged, so it never triggers a break; it throws
      // ClassCastException if the root is not a CardView.
      CardView imageView1 = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_isVerified;
      ImageView ivIsVerified = ViewBindings.findChildViewById(rootView, id);
      if (ivIsVerified == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both tv_nickname and tv_title are missing, the exception
      // names only tv_nickname.
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListDiscover3Binding((CardView) rootView, civHeader, imageView1, ivCover,
          ivIsVerified, tvNickname, tvTitle);
    }
    // Reached only by a break, so id is always the id of a lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
