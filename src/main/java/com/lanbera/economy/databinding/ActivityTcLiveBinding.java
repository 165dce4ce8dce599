/*
 * Gives typed access to the views of the activity_tc_live layout. Either inflate method inflates
 * that layout and hands the result to bind, or a caller passes an already inflated root straight
 * to bind. Both paths end in bind, which looks up nineteen child views by id and passes them to
 * the private constructor. A returned instance therefore has every field set and non-null, and no
 * field changes afterwards. A root lacking any of those ids makes bind throw rather than return a
 * partial binding.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;
import com.lanbera.economy.ui.live.widget.LiveRoomChatLayoutView;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityTcLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AudioEffectPanel livepusherAudioPanel;

  @NonNull
  public final TextView livepusherTvNetErrorWarning;

  @NonNull
  public final TXCloudVideoView livepusherTxCloudView;

  @NonNull
  public final LinearLayout llBottomTool;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LiveRoomChatLayoutView lrChat;

  @NonNull
  public final ShapeTextView stvStart;

  @NonNull
  public final TextView tvCameraChange;

  @NonNull
  public final TextView tvMeiyan;

  @NonNull
  public final TextView tvMeizhuang;

  @NonNull
  public final TextView tvMusic;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTexiao;

  @NonNull
  public final TextView tvTiezhi;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, without further checks.
   */
  private ActivityTcLiveBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTitle,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic,
      @NonNull AudioEffectPanel livepusherAudioPanel, @NonNull TextView livepusherTvNetErrorWarning,
      @NonNull TXCloudVideoView livepusherTxCloudView, @NonNull LinearLayout llBottomTool,
      @NonNull LinearLayout llTitle, @NonNull LiveRoomChatLayoutView lrChat,
      @NonNull ShapeTextView stvStart, @NonNull TextView tvCameraChange, @NonNull TextView tvMeiyan,
      @NonNull TextView tvMeizhuang, @NonNull TextView tvMusic, @NonNull TextView tvNotice,
      @NonNull TextView tvQuality, @NonNull TextView tvShare, @NonNull TextView tvTexiao,
      @NonNull TextView tvTiezhi) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.livepusherAudioPanel = livepusherAudioPanel;
    this.livepusherTvNetErrorWarning = livepusherTvNetErrorWarning;
    this.livepusherTxCloudView = livepusherTxCloudView;
    this.llBottomTool = llBottomTool;
    this.llTitle = llTitle;
    this.lrChat = lrChat;
    this.stvStart = stvStart;
    this.tvCameraChange = tvCameraChange;
    this.tvMeiyan = tvMeiyan;
    this.tvMeizhuang = tvMeizhuang;
    this.tvMusic = tvMusic;
    this.tvNotice = tvNotice;
    this.tvQuality = tvQuality;
    this.tvShare = tvShare;
    this.tvTexiao = tvTexiao;
    this.tvTiezhi = tvTiezhi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, so for an inflated binding it is the inflated
    // layout root, not the parent.
    return rootView;
  }

  @NonNull
  public static ActivityTcLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout params from a parent and is attached nowhere
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Attaching
    // stays false because inflating with attach set to true would return the parent rather than
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_tc_live, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; with attachToParent true the parent must be non-null,
      // since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcLiveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a break leaves this block, id holds the
    // first id that was not found, and the ids after it are never tried.
    missingId: {
      id = R.id.et_title;
      // Searches below rootView for the id and yields null when nothing matches; a match of
      // another view class fails with ClassCastException at this assignment instead of reaching
      // the null check.
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.livepusher_audio_panel;
      AudioEffectPanel livepusherAudioPanel = ViewBindings.findChildViewById(rootView, id);
      if (livepusherAudioPanel == null) {
        break missingId;
      }

      id = R.id.livepusher_tv_net_error_warning;
      TextView livepusherTvNetErrorWarning = ViewBindings.findChildViewById(rootView, id);
      if (livepusherTvNetErrorWarning == null) {
        break missingId;
      }

      id = R.id.livepusher_tx_cloud_view;
      TXCloudVideoView livepusherTxCloudView = ViewBindings.findChildViewById(rootView, id);
      if (livepusherTxCloudView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tool;
      LinearLayout llBottomTool = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTool == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lr_chat;
      LiveRoomChatLayoutView lrChat = ViewBindings.findChildViewById(rootView, id);
      if (lrChat == null) {
        break missingId;
      }

      id = R.id.stv_start;
      ShapeTextView stvStart = ViewBindings.findChildViewById(rootView, id);
      if (stvStart == null) {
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

      id = R.id.tv_meizhuang;
      TextView tvMeizhuang = ViewBindings.findChildViewById(rootView, id);
      if (tvMeizhuang == null) {
        break missingId;
      }

      id = R.id.tv_music;
      TextView tvMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvMusic == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_texiao;
      TextView tvTexiao = ViewBindings.findChildViewById(rootView, id);
      if (tvTexiao == null) {
        break missingId;
      }

      id = R.id.tv_tiezhi;
      TextView tvTiezhi = ViewBindings.findChildViewById(rootView, id);
      if (tvTiezhi == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityTcLiveBinding((RelativeLayout) rootView, etTitle, ivClose, ivPic,
          livepusherAudioPanel, livepusherTvNetErrorWarning, livepusherTxCloudView, llBottomTool,
          llTitle, lrChat, stvStart, tvCameraChange, tvMeiyan, tvMeizhuang, tvMusic, tvNotice,
          tvQuality, tvShare, tvTexiao, tvTiezhi);
    }
    // Example: if et_title and iv_close are found but iv_pic is not, id still holds R.id.iv_pic
    // here, so the message ends with that entry's full resource name, of the form
    // package:id/iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
