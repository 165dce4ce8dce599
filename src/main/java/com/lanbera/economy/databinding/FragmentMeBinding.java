/*
 * Binds the fragment_me layout, whose root view is itself the RecyclerView, so the binding holds
 * that one view under two names.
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

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * rootView and listContent refer to the same RecyclerView, since bind passes the root for both.
   */
  private FragmentMeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView listContent) {
    this.rootView = rootView;
    this.listContent = listContent;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // There is no child to look up, so bind only checks for a null root and casts it. A root that
    // is not a RecyclerView throws ClassCastException instead of the missing-id error the other
    // bindings use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView listContent = (RecyclerView) rootView;

    return new FragmentMeBinding((RecyclerView) rootView, listContent);
  }
}
