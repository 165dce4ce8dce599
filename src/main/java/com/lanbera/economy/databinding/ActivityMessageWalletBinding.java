/*
 * Wraps the wallet message layout, whose root is the RecyclerView itself; bind performs no lookups
 * and exposes that single view as both getRoot and listContent.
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

public final class ActivityMessageWalletBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listContent;

  private ActivityMessageWalletBinding(@NonNull RecyclerView rootView,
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
  public static ActivityMessageWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageWalletBinding bind(@NonNull View rootView) {
    // Since nothing is looked up by id, a null root is the only failure bind reports with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // listContent is the same object as the root rather than a child of it; a root of another type
    // throws ClassCastException at this cast.
    RecyclerView listContent = (RecyclerView) rootView;

    return new ActivityMessageWalletBinding((RecyclerView) rootView, listContent);
  }
}
