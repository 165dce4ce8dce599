/*
 * Binds a top-bar layout holding seven child views: a circular avatar, a RecyclerView, a
 * ShapeLinearLayout, a ShapeTextView and three text views. The inflater builds the tree, then bind
 * resolves each child by id in declaration order. The private constructor then fixes the
 * references in final fields. A missing child aborts bind with a NullPointerException naming the
 * first absent id, so a partly bound instance cannot exist.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeLinearLayout;
import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveRoomTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  /**
   * Holds only the view reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView listUserGx;

  @NonNull
  public final ShapeLinearLayout sllFansHot;

  @NonNull
  public final ShapeTextView stvFlow;

  @NonNull
  public final TextView tvLikeNums;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOnlineNum;

  /**
   * Private, so callers get instances only through bind or inflate, both of which reach here only
   * after all seven lookups succeed.
   */
  private LiveRoomTopBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHeader,
      @NonNull RecyclerView listUserGx, @NonNull ShapeLinearLayout sllFansHot,
      @NonNull ShapeTextView stvFlow, @NonNull TextView tvLikeNums, @NonNull TextView tvNickname,
      @NonNull TextView tvOnlineNum) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.listUserGx = listUserGx;
    this.sllFansHot = sllFansHot;
    this.stvFlow = stvFlow;
    this.tvLikeNums = tvLikeNums;
    this.tvNickname = tvNickname;
    this.tvOnlineNum = tvOnlineNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so the inflater returns the new root, which bind needs.
    // Attaching, when requested, happens separately just below.
    View root = inflater.inflate(R.layout.live_room_top, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTopBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the failed one. For example, if
    // tv_like_nums and tv_online_num are both missing, tv_like_nums is reported because it is
    // checked first.
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.list_user_gx;
      RecyclerView listUserGx = ViewBindings.findChildViewById(rootView, id);
      if (listUserGx == null) {
        break missingId;
      }

      id = R.id.sll_fans_hot;
      // Because the lookup is generic, the view with this id must really be a ShapeLinearLayout.
      // Otherwise ClassCastException is thrown at this assignment, not the missing-view error.
      ShapeLinearLayout sllFansHot = ViewBindings.findChildViewById(rootView, id);
      if (sllFansHot == null) {
        break missingId;
      }

      id = R.id.stv_flow;
      ShapeTextView stvFlow = ViewBindings.findChildViewById(rootView, id);
      if (stvFlow == null) {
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

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LiveRoomTopBinding((LinearLayout) rootView, civHeader, listUserGx, sllFansHot,
          stvFlow, tvLikeNums, tvNickname, tvOnlineNum);
    }
    // Converts the numeric id to its resource name for the message. An id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
