/*
 * Wraps the activity_notification_mgr layout, whose binding exposes only its LinearLayoutCompat
 * root and no child views. inflate inflates the layout and passes its root to bind, which only
 * checks the root and casts it.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lanbera.economy.R;

public final class ActivityNotificationMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ActivityNotificationMgrBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationMgrBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root itself, so a null root fails
    // here with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top view to be a LinearLayoutCompat.
    return new ActivityNotificationMgrBinding((LinearLayoutCompat) rootView);
  }
}
