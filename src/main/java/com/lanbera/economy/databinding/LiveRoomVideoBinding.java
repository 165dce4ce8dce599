/*
 * Binds a LinearLayout-rooted layout whose only required child is a TXCloudVideoView. inflate
 * loads the layout and delegates to bind, which looks up that one id and throws if it is absent;
 * otherwise the binding exposes the view in a final field.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class LiveRoomVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TXCloudVideoView liveplayerVideoView;

  private LiveRoomVideoBinding(@NonNull LinearLayout rootView,
      @NonNull TXCloudVideoView liveplayerVideoView) {
    this.rootView = rootView;
    this.liveplayerVideoView = liveplayerVideoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the new root. A true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.live_room_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomVideoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // With a single lookup, a failure here always reports liveplayer_video_view.
    missingId: {
      id = R.id.liveplayer_video_view;
      TXCloudVideoView liveplayerVideoView = ViewBindings.findChildViewById(rootView, id);
      if (liveplayerVideoView == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new LiveRoomVideoBinding((LinearLayout) rootView, liveplayerVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
