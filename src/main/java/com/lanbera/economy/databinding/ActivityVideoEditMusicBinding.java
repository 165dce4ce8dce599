/*
 * Binds the activity_video_edit_music layout, including an RxFFmpegPlayerView from
 * io.microshow.rxffmpeg.player, to typed final fields. inflate creates the view tree and passes
 * its root to bind, which looks up six child views by ID in a fixed order. Any missing view makes
 * bind throw a NullPointerException naming that ID instead of returning a partly filled binding;
 * the root must be a FrameLayout.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

import io.microshow.rxffmpeg.player.RxFFmpegPlayerView;

public final class ActivityVideoEditMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMusicDelete;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Looked up under rx_player; the layout must declare an RxFFmpegPlayerView there, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final RxFFmpegPlayerView rxPlayer;

  @NonNull
  public final TextView tvMusicTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Private, so only bind constructs it, after all six views were found.
   */
  private ActivityVideoEditMusicBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivMusicDelete,
      @NonNull LinearLayout llTop, @NonNull RxFFmpegPlayerView rxPlayer,
      @NonNull TextView tvMusicTitle, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMusicDelete = ivMusicDelete;
    this.llTop = llTop;
    this.rxPlayer = rxPlayer;
    this.tvMusicTitle = tvMusicTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params
    // from that parent without adding it yet.
    View root = inflater.inflate(R.layout.activity_video_edit_music, parent, false);
    // Requires a non-null parent when true, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_music_delete;
      ImageView ivMusicDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicDelete == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // rx_player is the fourth lookup; if it is missing, id holds R.id.rx_player when the break
      // fires, and that is the name in the exception.
      id = R.id.rx_player;
      RxFFmpegPlayerView rxPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rxPlayer == null) {
        break missingId;
      }

      id = R.id.tv_music_title;
      TextView tvMusicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityVideoEditMusicBinding((FrameLayout) rootView, ivClose, ivMusicDelete,
          llTop, rxPlayer, tvMusicTitle, tvNext);
    }
    // Runs only after a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
