/*
 * Maps the header_course_info layout onto thirteen typed child views under a LinearLayout root: a
 * CircleImageView, an ImageView, a nested LinearLayout, a ShapeTextView and nine TextViews.
 * inflate creates the tree and delegates to bind, which resolves each id in turn. bind constructs
 * the holder only once all thirteen views are present, and callers then read its public final
 * fields.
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

import com.lib.view.ShapeTextView;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is assigned once in the private constructor, which only bind calls, so no instance
 * exists with a null view.
 */
public final class HeaderCourseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final ShapeTextView stvAuth;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseStatue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPopularNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalLessonNum;

  private HeaderCourseInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull ImageView ivCollect,
      @NonNull LinearLayout llCollect, @NonNull ShapeTextView stvAuth, @NonNull TextView tvCollect,
      @NonNull TextView tvContent, @NonNull TextView tvCourseStatue, @NonNull TextView tvDes,
      @NonNull TextView tvFlow, @NonNull TextView tvNickname, @NonNull TextView tvPopularNum,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalLessonNum) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.ivCollect = ivCollect;
    this.llCollect = llCollect;
    this.stvAuth = stvAuth;
    this.tvCollect = tvCollect;
    this.tvContent = tvContent;
    this.tvCourseStatue = tvCourseStatue;
    this.tvDes = tvDes;
    this.tvFlow = tvFlow;
    this.tvNickname = tvNickname;
    this.tvPopularNum = tvPopularNum;
    this.tvTitle = tvTitle;
    this.tvTotalLessonNum = tvTotalLessonNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the returned root is always the
    // header and never the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_course_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCourseInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      // The thirteen checks run in field order. For instance, with the first six views present and
      // tv_course_statue absent, id equals R.id.tv_course_statue at the break, and only that id is
      // reported even if later views are also absent.
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.stv_auth;
      // The lookup is typed by assignment, so a view with this id but a class other than
      // ShapeTextView fails with ClassCastException here rather than returning null.
      ShapeTextView stvAuth = ViewBindings.findChildViewById(rootView, id);
      if (stvAuth == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_statue;
      TextView tvCourseStatue = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatue == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      id = R.id.tv_popular_num;
      TextView tvPopularNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_lesson_num;
      TextView tvTotalLessonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLessonNum == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes after all thirteen lookups, so a wrong root type shows
      // up as ClassCastException only once every child has been found.
      return new HeaderCourseInfoBinding((LinearLayout) rootView, civHeader, ivCollect, llCollect,
          stvAuth, tvCollect, tvContent, tvCourseStatue, tvDes, tvFlow, tvNickname, tvPopularNum,
          tvTitle, tvTotalLessonNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
