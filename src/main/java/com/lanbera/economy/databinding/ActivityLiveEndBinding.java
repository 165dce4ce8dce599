/*
 * Binds the activity_live_end layout to a holder of eight child views under a LinearLayout root: a
 * CircleImageView, a LinearLayout, a ShapeTextView and five TextViews. inflate produces the view
 * tree and hands its root to bind, which looks each child up by ID and returns a holder only when
 * all eight are found; otherwise it throws naming the first missing ID. Callers read the public
 * fields and get the root through getRoot().
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLiveEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * Typed as LinearLayout, so TextView methods such as setText are not available on it without
   * another view.
   */
  @NonNull
  public final LinearLayout tvAnchorInfo;

  /**
   * Held as ShapeTextView so its own methods are reachable without a cast.
   */
  @NonNull
  public final ShapeTextView tvClose;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvLiveDuration;

  @NonNull
  public final TextView tvNickname;

  private ActivityLiveEndBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull LinearLayout tvAnchorInfo,
      @NonNull ShapeTextView tvClose, @NonNull TextView tvInfo1, @NonNull TextView tvInfo2,
      @NonNull TextView tvInfo3, @NonNull TextView tvLiveDuration, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.tvAnchorInfo = tvAnchorInfo;
    this.tvClose = tvClose;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvLiveDuration = tvLiveDuration;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_live_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEndBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Checks run civ_header, tv_anchor_info, tv_close, tv_info1, tv_info2, tv_info3,
    // tv_live_duration, tv_nickname; if tv_info2 is the only one absent, the first four succeed
    // and the message names tv_info2.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.tv_anchor_info;
      LinearLayout tvAnchorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorInfo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // findChildViewById returns a generic type, so a view under tv_close that is not a
      // ShapeTextView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      ShapeTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_info1;
      TextView tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = R.id.tv_info2;
      TextView tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = R.id.tv_info3;
      TextView tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = R.id.tv_live_duration;
      TextView tvLiveDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDuration == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only with all eight children non-null; the root cast to LinearLayout happens last.
      return new ActivityLiveEndBinding((LinearLayout) rootView, civHeader, tvAnchorInfo, tvClose,
          tvInfo1, tvInfo2, tvInfo3, tvLiveDuration, tvNickname);
    }
    // id still holds the failed lookup's ID, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
