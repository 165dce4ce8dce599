/*
 * Wraps the message layout, whose root view is itself the RecyclerView, so bind does no lookups
 * and exposes that one view through both getRoot and listContent.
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

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listContent;

  private ActivityMessageBinding(@NonNull RecyclerView rootView,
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
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only case bind rejects with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listContent is the root itself, cast to RecyclerView; both fields end up pointing to the
    // same object, and a root of another type fails here with ClassCastException.
    RecyclerView listContent = (RecyclerView) rootView;

    return new ActivityMessageBinding((RecyclerView) rootView, listContent);
  }
}
