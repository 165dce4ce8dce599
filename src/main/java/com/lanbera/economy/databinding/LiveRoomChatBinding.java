/*
 * Binds a chat section with a RecyclerView and a ShapeTextView under a LinearLayout root. The
 * inflate overloads pass their root to bind, and bind reaches the private constructor only after
 * both ids resolve. Otherwise bind throws with the missing id's resource name.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

public final class LiveRoomChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the view reference; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ShapeTextView stvInput;

  private LiveRoomChatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView chatList,
      @NonNull ShapeTextView stvInput) {
    this.rootView = rootView;
    this.chatList = chatList;
    this.stvInput = stvInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually below, so bind always receives the new root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_room_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomChatBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // chatList is checked before stv_input, so when both are absent the error names chatList.
    missingId: {
      id = R.id.chatList;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.stv_input;
      ShapeTextView stvInput = ViewBindings.findChildViewById(rootView, id);
      if (stvInput == null) {
        break missingId;
      }

      return new LiveRoomChatBinding((LinearLayout) rootView, chatList, stvInput);
    }
    // If id is not in rootView's resources, getResourceName throws Resources.NotFoundException
    // instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
