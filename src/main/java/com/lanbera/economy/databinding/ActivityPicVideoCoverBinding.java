/*
 * Binds the activity_pic_video_cover layout: its LinearLayout root, an ImageView, a LinearLayout,
 * a VideoThumbSeekBar from this app's widget package, a TextView and a UCropView. inflate inflates
 * the layout and passes the root to bind. bind checks the five child ids in field order and throws
 * at the first missing one, naming it in the message.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.widget.VideoThumbSeekBar;
import com.yalantis.ucrop.view.UCropView;

public final class ActivityPicVideoCoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTop;

  /**
   * VideoThumbSeekBar comes from com.lanbera.economy.widget. The view under R.id.seek_bar must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoThumbSeekBar seekBar;

  @NonNull
  public final TextView tvNext;

  /**
   * Has the same id name and type as ucrop in ActivityPicCutBinding, but is looked up only under
   * this layout's root.
   */
  @NonNull
  public final UCropView ucrop;

  private ActivityPicVideoCoverBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTop, @NonNull VideoThumbSeekBar seekBar, @NonNull TextView tvNext,
      @NonNull UCropView ucrop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTop = llTop;
    this.seekBar = seekBar;
    this.tvNext = tvNext;
    this.ucrop = ucrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicVideoCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicVideoCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root; attaching is done separately
    // just below.
    View root = inflater.inflate(R.layout.activity_pic_video_cover, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicVideoCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // If ll_top is found but seek_bar is not, id equals R.id.seek_bar at the break, and tv_next
      // and ucrop are never looked up.
      id = R.id.seek_bar;
      VideoThumbSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      return new ActivityPicVideoCoverBinding((LinearLayout) rootView, ivClose, llTop, seekBar,
          tvNext, ucrop);
    }
    // Turns the failed id into its package:type/entry name for the message, for example one ending
    // in :id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
