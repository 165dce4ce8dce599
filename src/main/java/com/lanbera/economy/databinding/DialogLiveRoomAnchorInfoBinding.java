/*
 * Holds direct references to the eleven identified child views of the dialog_live_room_anchor_info
 * layout, and to its FrameLayout root, so callers reach them without repeated lookups. Both
 * inflate overloads build the view tree from that layout and hand it to bind, which can also be
 * called on a tree inflated elsewhere. bind resolves each id in a fixed order. It either returns
 * an instance with every field set or throws, naming the first id it could not find, so a partly
 * filled instance is never created.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLiveRoomAnchorInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ShapeTextView stvSendMsg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ShapeTextView tvFansGroup;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvLikeNums;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so instances come only from bind, which passes views it has already found under the
   * same root.
   */
  private DialogLiveRoomAnchorInfoBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivSex,
      @NonNull ShapeTextView stvSendMsg, @NonNull TextView tvAddress,
      @NonNull ShapeTextView tvFansGroup, @NonNull TextView tvFansNum, @NonNull TextView tvFlow,
      @NonNull TextView tvIntroduce, @NonNull TextView tvLikeNums, @NonNull TextView tvNickname,
      @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivSex = ivSex;
    this.stvSendMsg = stvSendMsg;
    this.tvAddress = tvAddress;
    this.tvFansGroup = tvFansGroup;
    this.tvFansNum = tvFansNum;
    this.tvFlow = tvFlow;
    this.tvIntroduce = tvIntroduce;
    this.tvLikeNums = tvLikeNums;
    this.tvNickname = tvNickname;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied and nothing is
    // attached; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams for the root.
    // Attaching is always false here and done below by hand, so the returned view is the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_live_room_anchor_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomAnchorInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so after a break id still names the view
    // that failed. The first missing view stops the search, and later ids are never checked.
    missingId: {
      id = R.id.civ_header;
      // findChildViewById yields null when no view under rootView carries the id. The declared
      // variable type decides the cast, so a view of another class under this id fails with
      // ClassCastException.
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.stv_send_msg;
      ShapeTextView stvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (stvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fans_group;
      ShapeTextView tvFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvFansGroup == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_like_nums;
      TextView tvLikeNums = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNums == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // FrameLayout; any other root type throws ClassCastException.
      return new DialogLiveRoomAnchorInfoBinding((FrameLayout) rootView, civHeader, ivSex,
          stvSendMsg, tvAddress, tvFansGroup, tvFansNum, tvFlow, tvIntroduce, tvLikeNums,
          tvNickname, tvReport);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_report yields a
    // message ending in id/tv_report. It throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
