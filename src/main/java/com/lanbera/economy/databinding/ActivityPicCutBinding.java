/*
 * Binds the activity_pic_cut layout: its LinearLayout root, two ImageViews, four TextViews and a
 * UCropView from the uCrop library. inflate inflates the layout and passes the root to bind. bind
 * resolves the seven child ids in declaration order and throws at the first missing one; otherwise
 * it hands all the views to the private constructor.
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
import com.yalantis.ucrop.view.UCropView;

public final class ActivityPicCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvSize11;

  @NonNull
  public final TextView tvSize34;

  @NonNull
  public final TextView tvSize43;

  /**
   * Typed as the uCrop library's UCropView, so the view found under R.id.ucrop must be one, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UCropView ucrop;

  private ActivityPicCutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivOk, @NonNull TextView tvOriginal, @NonNull TextView tvSize11,
      @NonNull TextView tvSize34, @NonNull TextView tvSize43, @NonNull UCropView ucrop) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOk = ivOk;
    this.tvOriginal = tvOriginal;
    this.tvSize11 = tvSize11;
    this.tvSize34 = tvSize34;
    this.tvSize43 = tvSize43;
    this.ucrop = ucrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflated root is returned
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_pic_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicCutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      // tv_size11, tv_size34 and tv_size43 are three distinct ids looked up separately. A missing
      // one is reported by its own name, for example ending in :id/tv_size34.
      id = R.id.tv_size11;
      TextView tvSize11 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize11 == null) {
        break missingId;
      }

      id = R.id.tv_size34;
      TextView tvSize34 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize34 == null) {
        break missingId;
      }

      id = R.id.tv_size43;
      TextView tvSize43 = ViewBindings.findChildViewById(rootView, id);
      if (tvSize43 == null) {
        break missingId;
      }

      id = R.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      // By this point every lookup has succeeded, so all seven children are non-null. The cast on
      // rootView is the last check that can fail.
      return new ActivityPicCutBinding((LinearLayout) rootView, ivClose, ivOk, tvOriginal, tvSize11,
          tvSize34, tvSize43, ucrop);
    }
    // id still holds the id of the failed lookup, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
