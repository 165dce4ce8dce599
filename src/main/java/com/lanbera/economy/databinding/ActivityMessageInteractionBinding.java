/*
 * Wraps the interaction message layout, whose root view is the RecyclerView itself, so bind checks
 * only for null and exposes that single view both as the root and as listContent.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanbera.economy.R;

public final class ActivityMessageInteractionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listContent;

  private ActivityMessageInteractionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView listContent) {
    this.rootView = rootView;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageInteractionBinding bind(@NonNull View rootView) {
    // This null check is the only validation; bind looks for no children because the list it needs
    // is the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listContent is the same object as the root, not a child; a root that is not a RecyclerView
    // throws ClassCastException at this cast.
    RecyclerView listContent = (RecyclerView) rootView;

    return new ActivityMessageInteractionBinding((RecyclerView) rootView, listContent);
  }
}
