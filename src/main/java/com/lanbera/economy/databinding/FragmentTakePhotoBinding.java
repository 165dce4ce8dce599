/*
 * Binds the fragment_take_photo layout, a RelativeLayout root, to eleven typed child views: a
 * CameraView, six ImageViews and four TextViews. inflate creates the view tree and bind looks up
 * each child by id in declaration order, building the binding only when all are present. The first
 * missing id is reported in a NullPointerException. The binding adds no behaviour of its own and
 * exposes the views as public final fields and the root through getRoot.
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

public final class FragmentTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the imported CameraView class, so callers can use its API on this field directly
   * without casting.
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
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final TextView tvCameraChange;

  @NonNull
  public final TextView tvMeiyan;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvTorchChange;

  /**
   * Private, so bind is the only path to an instance. Argument order here must match the call at
   * the end of bind: several parameters share a type, so a swap would still compile but bind the
   * wrong views.
   */
  private FragmentTakePhotoBinding(@NonNull RelativeLayout rootView, @NonNull CameraView camera,
      @NonNull ImageView ivCamera11, @NonNull ImageView ivCamera34, @NonNull ImageView ivCamera43,
      @NonNull ImageView ivClose, @NonNull ImageView ivPreview, @NonNull ImageView ivTakePhoto,
      @NonNull TextView tvCameraChange, @NonNull TextView tvMeiyan, @NonNull TextView tvPicture,
      @NonNull TextView tvTorchChange) {
    this.rootView = rootView;
    this.camera = camera;
    this.ivCamera11 = ivCamera11;
    this.ivCamera34 = ivCamera34;
    this.ivCamera43 = ivCamera43;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.ivTakePhoto = ivTakePhoto;
    this.tvCameraChange = tvCameraChange;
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
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false. Attaching happens afterwards
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTakePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups run from camera to tv_torch_change. For example, a layout lacking iv_preview
    // passes the first five checks, breaks with id equal to R.id.iv_preview, and skips the
    // remaining five.
    missingId: {
      id = R.id.camera;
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

      return new FragmentTakePhotoBinding((RelativeLayout) rootView, camera, ivCamera11, ivCamera34,
          ivCamera43, ivClose, ivPreview, ivTakePhoto, tvCameraChange, tvMeiyan, tvPicture,
          tvTorchChange);
    }
    // Only reached by a break, so id is always set. The resource name gives the message a readable
    // id rather than a number, whichever of the eleven lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
