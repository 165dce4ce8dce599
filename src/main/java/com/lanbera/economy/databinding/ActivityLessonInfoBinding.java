/*
 * Binds the activity_lesson_info layout, whose root is a LinearLayout, to typed final fields for
 * its nine child views, which include a SuperPlayerView, a CircleImageView and a RecyclerView.
 * Either inflate overload builds the tree and calls bind. bind finds each child by id in a fixed
 * order and passes them all to the private constructor. getRoot returns the LinearLayout for
 * display, and bind throws if any of the nine ids is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lib.view.ShapeLinearLayout;
import com.lanbera.economy.R;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLessonInfoBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; unlike the nine child fields, it isn't found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SuperPlayerView playerCloudView;

  @NonNull
  public final ShapeLinearLayout sllComment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvNickname;

  /**
   * Only bind calls this, once each lookup has returned a non-null view.
   */
  private ActivityLessonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivBack,
      @NonNull RecyclerView listContent, @NonNull LinearLayout llTop,
      @NonNull SuperPlayerView playerCloudView, @NonNull ShapeLinearLayout sllComment,
      @NonNull TextView tvCollect, @NonNull TextView tvFlow, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivBack = ivBack;
    this.listContent = listContent;
    this.llTop = llTop;
    this.playerCloudView = playerCloudView;
    this.sllComment = sllComment;
    this.tvCollect = tvCollect;
    this.tvFlow = tvFlow;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that the inflater can build layout params, because attachToRoot
    // is false. The addView below attaches the root and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lesson_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLessonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out with id still holding that view's id. The first missing view in
    // the order civ_header through tv_nickname is the one reported, and later ids aren't searched.
    missingId: {
      id = R.id.civ_header;
      // findChildViewById returns null if the root isn't a ViewGroup, so a wrong root fails here
      // and reports the civ_header id.
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.player_cloud_view;
      SuperPlayerView playerCloudView = ViewBindings.findChildViewById(rootView, id);
      if (playerCloudView == null) {
        break missingId;
      }

      id = R.id.sll_comment;
      ShapeLinearLayout sllComment = ViewBindings.findChildViewById(rootView, id);
      if (sllComment == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The root is cast here, so a root that isn't a LinearLayout throws ClassCastException after
      // all nine lookups have succeeded.
      return new ActivityLessonInfoBinding((LinearLayout) rootView, civHeader, ivBack, listContent,
          llTop, playerCloudView, sllComment, tvCollect, tvFlow, tvNickname);
    }
    // For example, a layout without player_cloud_view gives a message ending in
    // id/player_cloud_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
