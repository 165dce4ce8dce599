/*
 * Exposes one ImageView and five LinearLayout rows of the dialog_live_room_share layout as final
 * fields under a ShapeLinearLayout root. Callers either inflate the layout through one of the two
 * inflate methods or pass an existing tree to bind. Both paths end in bind, which looks up the six
 * ids in declaration order. Any absent id aborts with a NullPointerException naming it, so a
 * returned binding always holds six non-null views.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeLinearLayout;
import com.lanbera.economy.R;

public final class DialogLiveRoomShareBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWechatCircle;

  /**
   * Private; the only caller is bind, which supplies views already found under rootView.
   */
  private DialogLiveRoomShareBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llQq, @NonNull LinearLayout llQqZone,
      @NonNull LinearLayout llReport, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWechatCircle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llReport = llReport;
    this.llWechat = llWechat;
    this.llWechatCircle = llWechatCircle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_room_share, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw below, while id
    // remembers which lookup failed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayout llQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.ll_wechat_circle;
      LinearLayout llWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWechatCircle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast needs the layout root to be a
      // ShapeLinearLayout.
      return new DialogLiveRoomShareBinding((ShapeLinearLayout) rootView, ivClose, llQq, llQqZone,
          llReport, llWechat, llWechatCircle);
    }
    // If ll_report and ll_wechat are both absent, only ll_report is reported, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
