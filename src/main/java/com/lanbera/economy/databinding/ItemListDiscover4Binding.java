/*
 * Binds the item_list_discover4 layout: a CardView root, exposed both as the root and as
 * imageView1, with one title text view. inflate builds the layout and bind finds tv_title by id.
 * bind returns a binding only when tv_title is found; otherwise it throws, naming tv_title.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ItemListDiscover4Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root CardView itself, assigned in bind from the cast root, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final CardView imageView1;

  @NonNull
  public final TextView tvTitle;

  private ItemListDiscover4Binding(@NonNull CardView rootView, @NonNull CardView imageView1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDiscover4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDiscover4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; it is attached afterwards, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_list_discover4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDiscover4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // This cast happens before id is assigned, but it cannot break, so the only break comes
      // after tv_title's id is stored. That keeps id assigned before it is read below.
      CardView imageView1 = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemListDiscover4Binding((CardView) rootView, imageView1, tvTitle);
    }
    // The only lookup is tv_title, so any exception from here names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
