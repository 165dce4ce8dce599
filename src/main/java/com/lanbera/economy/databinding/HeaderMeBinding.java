/*
 * Binds the header_me layout, whose root is a LinearLayout, to final fields for twenty-one child
 * views. Both inflate overloads end in bind, which is the only caller of the private constructor.
 * bind checks the children in the order the fields are declared, stops at the first missing one
 * and throws with its resource name. Otherwise all references are stored and stay fixed for the
 * life of the instance. Nothing here sets text, listeners or adapters; callers do that through the
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeaderMeBinding implements ViewBinding {
  /**
   * The top-level LinearLayout. bind casts the passed view to it only after every lookup has
   * succeeded, so a view with another root type fails late, with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.civ_header, the same id name the video play binding uses. Each lookup is
   * scoped to its own root, so the two do not clash.
   */
  @NonNull
  public final CircleImageView civHeader;

  /**
   * Unlike flContent in the video play binding, this frame is a real child found by
   * R.id.fl_avatar, not the root.
   */
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ImageView ivUserAuth;

  /**
   * Only the RecyclerView reference is bound. No adapter or layout manager is set here, so it
   * shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView listActivity;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFlows;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llNiubao;

  @NonNull
  public final LinearLayout llShouru;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFlowOther;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNiuBao;

  @NonNull
  public final TextView tvSnId;

  @NonNull
  public final TextView tvZan;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewStatue;

  /**
   * Private and without checks; it just stores what bind found. Many arguments share the same
   * type, so the argument order must match the field list. Swapping two TextViews would still
   * compile but put data in the wrong place.
   */
  private HeaderMeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull FrameLayout flAvatar, @NonNull ImageView ivMessage, @NonNull ImageView ivSetup,
      @NonNull ImageView ivUserAuth, @NonNull RecyclerView listActivity,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llFans, @NonNull LinearLayout llFlows,
      @NonNull LinearLayout llLikes, @NonNull LinearLayout llNiubao, @NonNull LinearLayout llShouru,
      @NonNull TextView tvCollect, @NonNull TextView tvFansNum, @NonNull TextView tvFlowOther,
      @NonNull TextView tvMoney, @NonNull TextView tvNickname, @NonNull TextView tvNiuBao,
      @NonNull TextView tvSnId, @NonNull TextView tvZan, @NonNull View viewStatue) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.flAvatar = flAvatar;
    this.ivMessage = ivMessage;
    this.ivSetup = ivSetup;
    this.ivUserAuth = ivUserAuth;
    this.listActivity = listActivity;
    this.llCollect = llCollect;
    this.llFans = llFans;
    this.llFlows = llFlows;
    this.llLikes = llLikes;
    this.llNiubao = llNiubao;
    this.llShouru = llShouru;
    this.tvCollect = tvCollect;
    this.tvFansNum = tvFansNum;
    this.tvFlowOther = tvFlowOther;
    this.tvMoney = tvMoney;
    this.tvNickname = tvNickname;
    this.tvNiuBao = tvNiuBao;
    this.tvSnId = tvSnId;
    this.tvZan = tvZan;
    this.viewStatue = viewStatue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent and nothing is attached.
   */
  @NonNull
  public static HeaderMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToRoot false makes LayoutInflater return the inflated root rather than the
   * parent, so bind receives the header's own LinearLayout. Attaching happens afterwards through
   * addView when requested, which needs a non-null parent.
   */
  @NonNull
  public static HeaderMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a header created elsewhere, for example one inflated by a list adapter. Each
   * ViewBindings.findChildViewById call returns null rather than throwing when no view below the
   * root has the id.
   */
  @NonNull
  public static HeaderMeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.fl_avatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      ImageView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.iv_user_auth;
      ImageView ivUserAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAuth == null) {
        break missingId;
      }

      id = R.id.list_activity;
      RecyclerView listActivity = ViewBindings.findChildViewById(rootView, id);
      if (listActivity == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_flows;
      LinearLayout llFlows = ViewBindings.findChildViewById(rootView, id);
      if (llFlows == null) {
        break missingId;
      }

      id = R.id.ll_likes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.ll_niubao;
      LinearLayout llNiubao = ViewBindings.findChildViewById(rootView, id);
      if (llNiubao == null) {
        break missingId;
      }

      id = R.id.ll_shouru;
      LinearLayout llShouru = ViewBindings.findChildViewById(rootView, id);
      if (llShouru == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_flow_other;
      TextView tvFlowOther = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowOther == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_niu_bao;
      TextView tvNiuBao = ViewBindings.findChildViewById(rootView, id);
      if (tvNiuBao == null) {
        break missingId;
      }

      id = R.id.tv_sn_id;
      TextView tvSnId = ViewBindings.findChildViewById(rootView, id);
      if (tvSnId == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // This is the last lookup. If only view_statue is missing, every earlier view was found, yet
      // the call still throws and names view_statue.
      id = R.id.view_statue;
      View viewStatue = ViewBindings.findChildViewById(rootView, id);
      if (viewStatue == null) {
        break missingId;
      }

      // Built only after all twenty-one lookups succeeded; the root cast happens here, after them.
      return new HeaderMeBinding((LinearLayout) rootView, civHeader, flAvatar, ivMessage, ivSetup,
          ivUserAuth, listActivity, llCollect, llFans, llFlows, llLikes, llNiubao, llShouru,
          tvCollect, tvFansNum, tvFlowOther, tvMoney, tvNickname, tvNiuBao, tvSnId, tvZan,
          viewStatue);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example
    // package:id/tv_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
