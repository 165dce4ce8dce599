/*
 * Wraps the root of the chat custom message layout, which exposes no child views by id, so the
 * binding carries only the root. Both inflate methods end in bind, which checks the root for null
 * and casts it to LinearLayout.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbera.economy.R;

public final class ChatCustomMsg602Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatCustomMsg602Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatCustomMsg602Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCustomMsg602Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching is done by addView below
    // when requested.
    View root = inflater.inflate(R.layout.chat_custom_msg_602, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCustomMsg602Binding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard on the argument, and it reports the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatCustomMsg602Binding((LinearLayout) rootView);
  }
}
