/*
 * Gives typed access to the views of the activity_tc_video_record layout, including a CameraView.
 * Both inflate methods inflate the layout and pass its root to bind, which resolves thirteen child
 * views by id in a fixed order and builds the instance through the private constructor. Every
 * field is final and non-null once built; if any id is absent, bind throws and no binding exists.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.lanbera.economy.R;

public final class ActivityTcVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The CameraView is held like any other child; this class never opens, starts or stops the
   * camera.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageView ivCamera11;

  @NonNull
  public final ImageView ivCamera34;

  @NonNull
  public final ImageView ivCamera43;

  @NonNull
  public final ImageView ivCameraFull;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TextView tvCameraChange;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMeiyan;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvTorchChange;

  /**
   * Private: only bind calls it, after all thirteen lookups have succeeded.
   */
  private ActivityTcVideoRecordBinding(@NonNull RelativeLayout rootView, @NonNull CameraView camera,
      @NonNull ImageView ivCamera11, @NonNull ImageView ivCamera34, @NonNull ImageView ivCamera43,
      @NonNull ImageView ivCameraFull, @NonNull ImageView ivClose, @NonNull ImageView ivPreview,
      @NonNull ImageView ivTakePhoto, @NonNull TextView tvCameraChange, @NonNull TextView tvDuration,
      @NonNull TextView tvMeiyan, @NonNull TextView tvPicture, @NonNull TextView tvTorchChange) {
    this.rootView = rootView;
    this.camera = camera;
    this.ivCamera11 = ivCamera11;
    this.ivCamera34 = ivCamera34;
    this.ivCamera43 = ivCamera43;
    this.ivCameraFull = ivCameraFull;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.ivTakePhoto = ivTakePhoto;
    this.tvCameraChange = tvCameraChange;
    this.tvDuration = tvDuration;
    this.tvMeiyan = tvMeiyan;
    this.tvPicture = tvPicture;
    this.tvTorchChange = tvTorchChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so that the inflater returns the layout root, which bind
    // expects; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_tc_video_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is invoked on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcVideoRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view; lookups
    // run in the fixed order below and stop at the first failure.
    missingId: {
      id = R.id.camera;
      // Yields null when no descendant of rootView has this id; a view of another class with the
      // same id throws ClassCastException here.
      CameraView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.iv_camera11;
      ImageView ivCamera11 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera11 == null) {
        break missingId;
      }

      id = R.id.iv_camera34;
      ImageView ivCamera34 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera34 == null) {
        break missingId;
      }

      id = R.id.iv_camera43;
      ImageView ivCamera43 = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera43 == null) {
        break missingId;
      }

      id = R.id.iv_camera_full;
      ImageView ivCameraFull = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraFull == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.tv_camera_change;
      TextView tvCameraChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraChange == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_meiyan;
      TextView tvMeiyan = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiyan == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tv_torch_change;
      TextView tvTorchChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTorchChange == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root class fails here
      // with ClassCastException, after all lookups passed.
      return new ActivityTcVideoRecordBinding((RelativeLayout) rootView, camera, ivCamera11,
          ivCamera34, ivCamera43, ivCameraFull, ivClose, ivPreview, ivTakePhoto, tvCameraChange,
          tvDuration, tvMeiyan, tvPicture, tvTorchChange);
    }
    // Example: with camera present but iv_camera11 absent, id holds R.id.iv_camera11 and the
    // thrown message names that resource, ending in id/iv_camera11.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
