/*
 * Wraps the header_course layout in a holder of final, non-null fields: a LinearLayout root with a
 * Banner, an ImageView, three RecyclerViews and three TextViews. inflate builds the view tree and
 * hands it to bind, and bind may also be called directly on a root inflated elsewhere. The holder
 * is created only after every lookup succeeds, so a caller never sees a partly filled binding.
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

import com.lanbera.economy.R;
import com.youth.banner.Banner;

/**
 * Holds direct references into one inflated view tree. The fields are final, so once built they
 * always point at the views found when bind ran.
 */
public final class HeaderCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final RecyclerView listCourseCategory;

  @NonNull
  public final RecyclerView listLesson;

  @NonNull
  public final RecyclerView listTeacher;

  @NonNull
  public final TextView tvMoreHotCourse;

  @NonNull
  public final TextView tvNewCourseMore;

  @NonNull
  public final TextView tvRefresh;

  private HeaderCourseBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivRefresh, @NonNull RecyclerView listCourseCategory,
      @NonNull RecyclerView listLesson, @NonNull RecyclerView listTeacher,
      @NonNull TextView tvMoreHotCourse, @NonNull TextView tvNewCourseMore,
      @NonNull TextView tvRefresh) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivRefresh = ivRefresh;
    this.listCourseCategory = listCourseCategory;
    this.listLesson = listLesson;
    this.listTeacher = listTeacher;
    this.tvMoreHotCourse = tvMoreHotCourse;
    this.tvNewCourseMore = tvNewCourseMore;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are generated for the root. Attaching is done
    // below, so bind always receives the header itself rather than the parent, and a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCourseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.banner;
      // Lookups run in field order, and the first one that returns null stops the rest. For
      // example, if the banner is found but iv_refresh is absent, id still holds R.id.iv_refresh
      // when the block exits, and the exception names that id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.list_course_category;
      RecyclerView listCourseCategory = ViewBindings.findChildViewById(rootView, id);
      if (listCourseCategory == null) {
        break missingId;
      }

      id = R.id.list_lesson;
      RecyclerView listLesson = ViewBindings.findChildViewById(rootView, id);
      if (listLesson == null) {
        break missingId;
      }

      id = R.id.list_teacher;
      RecyclerView listTeacher = ViewBindings.findChildViewById(rootView, id);
      if (listTeacher == null) {
        break missingId;
      }

      id = R.id.tv_more_hot_course;
      TextView tvMoreHotCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreHotCourse == null) {
        break missingId;
      }

      id = R.id.tv_new_course_more;
      TextView tvNewCourseMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCourseMore == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type, even when all eight children exist.
      return new HeaderCourseBinding((LinearLayout) rootView, banner, ivRefresh, listCourseCategory,
          listLesson, listTeacher, tvMoreHotCourse, tvNewCourseMore, tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
