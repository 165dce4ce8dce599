/*
 * Binds the header_message layout, a LinearLayoutCompat root holding four MessageItemWidget
 * children, to the final fields miw1 to miw4. Inflating goes through bind. bind looks the four up
 * in order and either builds the binding or throws, naming the first absent id.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.ui.me.message.widget.MessageItemWidget;

public final class HeaderMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MessageItemWidget miw1;

  @NonNull
  public final MessageItemWidget miw2;

  @NonNull
  public final MessageItemWidget miw3;

  @NonNull
  public final MessageItemWidget miw4;

  /**
   * Private; only bind calls it, and only once all four widgets are found.
   */
  private HeaderMessageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MessageItemWidget miw1, @NonNull MessageItemWidget miw2,
      @NonNull MessageItemWidget miw3, @NonNull MessageItemWidget miw4) {
    this.rootView = rootView;
    this.miw1 = miw1;
    this.miw2 = miw2;
    this.miw3 = miw3;
    this.miw4 = miw4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so it returns the header root itself. When
   * attachToParent is true the root is added with addView, which requires parent to be non-null.
   */
  @NonNull
  public static HeaderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With miw1 and miw2 present but miw3 absent, the block exits after the third lookup with id set
   * to R.id.miw3. The exception then names miw3 even if miw4 is missing too.
   */
  @NonNull
  public static HeaderMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.miw1;
      MessageItemWidget miw1 = ViewBindings.findChildViewById(rootView, id);
      if (miw1 == null) {
        break missingId;
      }

      id = R.id.miw2;
      MessageItemWidget miw2 = ViewBindings.findChildViewById(rootView, id);
      if (miw2 == null) {
        break missingId;
      }

      id = R.id.miw3;
      MessageItemWidget miw3 = ViewBindings.findChildViewById(rootView, id);
      if (miw3 == null) {
        break missingId;
      }

      id = R.id.miw4;
      MessageItemWidget miw4 = ViewBindings.findChildViewById(rootView, id);
      if (miw4 == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat throws a ClassCastException if the view came from a layout
      // with a different root type.
      return new HeaderMessageBinding((LinearLayoutCompat) rootView, miw1, miw2, miw3, miw4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
