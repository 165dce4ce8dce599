/*
 * Binds the views of the activity_video_preview layout to typed final fields, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each of the ten required child views by resource ID and fails on the
 * first one it cannot find. Instances come only from bind, through the private constructor, so a
 * binding that exists holds every view as a non-null reference.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView progressTime;

  @NonNull
  public final RelativeLayout publishLayout;

  @NonNull
  public final ImageView recordDelete;

  @NonNull
  public final ImageView recordDownload;

  @NonNull
  public final ImageView recordPreview;

  @NonNull
  public final ImageView recordToEdit;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvPublish;

  /**
   * findChildViewById is generic, so the type check happens when its result is assigned in bind.
   * If the video_view element is not a TXCloudVideoView, bind throws ClassCastException there.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Private, so bind is the only way to build an instance, and the non-null promise on every field
   * rests on bind's checks. The arguments are stored as given.
   */
  private ActivityVideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull TextView progressTime, @NonNull RelativeLayout publishLayout,
      @NonNull ImageView recordDelete, @NonNull ImageView recordDownload,
      @NonNull ImageView recordPreview, @NonNull ImageView recordToEdit, @NonNull SeekBar seekbar,
      @NonNull TextView tvPublish, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.cover = cover;
    this.progressTime = progressTime;
    this.publishLayout = publishLayout;
    this.recordDelete = recordDelete;
    this.recordDownload = recordDownload;
    this.recordPreview = recordPreview;
    this.recordToEdit = recordToEdit;
    this.seekbar = seekbar;
    this.tvPublish = tvPublish;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater, so the returned view is the layout root rather than the
   * parent, which is what bind needs. The parent, when given, still supplies layout params.
   * Attaching happens by hand afterwards, and with attachToParent true a null parent makes addView
   * throw NullPointerException.
   */
  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before searching, so after a break id still names the view that
   * was not found. Only the first missing view is reported: if both seekbar and tv_publish are
   * absent, the message names seekbar, because the block is left at that lookup.
   */
  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.progress_time;
      TextView progressTime = ViewBindings.findChildViewById(rootView, id);
      if (progressTime == null) {
        break missingId;
      }

      id = R.id.publishLayout;
      RelativeLayout publishLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishLayout == null) {
        break missingId;
      }

      id = R.id.record_delete;
      ImageView recordDelete = ViewBindings.findChildViewById(rootView, id);
      if (recordDelete == null) {
        break missingId;
      }

      id = R.id.record_download;
      ImageView recordDownload = ViewBindings.findChildViewById(rootView, id);
      if (recordDownload == null) {
        break missingId;
      }

      id = R.id.record_preview;
      ImageView recordPreview = ViewBindings.findChildViewById(rootView, id);
      if (recordPreview == null) {
        break missingId;
      }

      id = R.id.record_to_edit;
      ImageView recordToEdit = ViewBindings.findChildViewById(rootView, id);
      if (recordToEdit == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new ActivityVideoPreviewBinding((RelativeLayout) rootView, cover, progressTime,
          publishLayout, recordDelete, recordDownload, recordPreview, recordToEdit, seekbar,
          tvPublish, videoView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, ending for
    // example in id/seekbar, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
