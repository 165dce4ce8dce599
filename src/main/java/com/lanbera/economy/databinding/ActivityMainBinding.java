/*
 * Inflates or wraps the main screen's layout and checks that it holds all sixteen views the screen
 * uses: five icons, six LinearLayouts, four title texts and a ViewPagerEx. inflate builds the tree
 * from the layout resource and hands it to bind, and bind can also be called on a tree that
 * already exists. bind looks up the sixteen children one at a time under a labeled block, and the
 * first lookup that returns null jumps out of it. The object is built only when every lookup
 * succeeds, so each public field it exposes is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.widget.ViewPagerEx;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to FrameLayout, so a root of any other type fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final ImageView ivJingxuanIcon;

  @NonNull
  public final ImageView ivLiveHall;

  @NonNull
  public final ImageView ivMeIcon;

  @NonNull
  public final ImageView ivPublishIcon;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llHangqing;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llJingxuan;

  @NonNull
  public final LinearLayout llMe;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final TextView tvHangqingTitle;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvJingxuanTitle;

  @NonNull
  public final TextView tvMeTitle;

  @NonNull
  public final ViewPagerEx viewPage;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivHomeIcon,
      @NonNull ImageView ivJingxuanIcon, @NonNull ImageView ivLiveHall,
      @NonNull ImageView ivMeIcon, @NonNull ImageView ivPublishIcon,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llHangqing,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llJingxuan, @NonNull LinearLayout llMe,
      @NonNull LinearLayout llPublish, @NonNull TextView tvHangqingTitle,
      @NonNull TextView tvHomeTitle, @NonNull TextView tvJingxuanTitle, @NonNull TextView tvMeTitle,
      @NonNull ViewPagerEx viewPage) {
    this.rootView = rootView;
    this.ivHomeIcon = ivHomeIcon;
    this.ivJingxuanIcon = ivJingxuanIcon;
    this.ivLiveHall = ivLiveHall;
    this.ivMeIcon = ivMeIcon;
    this.ivPublishIcon = ivPublishIcon;
    this.llBottomBar = llBottomBar;
    this.llHangqing = llHangqing;
    this.llHome = llHome;
    this.llJingxuan = llJingxuan;
    this.llMe = llMe;
    this.llPublish = llPublish;
    this.tvHangqingTitle = tvHangqingTitle;
    this.tvHomeTitle = tvHomeTitle;
    this.tvJingxuanTitle = tvJingxuanTitle;
    this.tvMeTitle = tvMeTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout parameters from the
    // file are not applied to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the view is added to the parent below only
    // when attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break leaves it holding the id that failed;
      // the lookups run in field order, so if, say, both ll_home and tv_me_title are absent,
      // ll_home is the one reported.
      id = R.id.iv_home_icon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_jingxuan_icon;
      ImageView ivJingxuanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivJingxuanIcon == null) {
        break missingId;
      }

      id = R.id.iv_live_hall;
      ImageView ivLiveHall = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHall == null) {
        break missingId;
      }

      id = R.id.iv_me_icon;
      ImageView ivMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeIcon == null) {
        break missingId;
      }

      id = R.id.iv_publish_icon;
      ImageView ivPublishIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_hangqing;
      LinearLayout llHangqing = ViewBindings.findChildViewById(rootView, id);
      if (llHangqing == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_jingxuan;
      LinearLayout llJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (llJingxuan == null) {
        break missingId;
      }

      id = R.id.ll_me;
      LinearLayout llMe = ViewBindings.findChildViewById(rootView, id);
      if (llMe == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.tv_hangqing_title;
      TextView tvHangqingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHangqingTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_title;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_jingxuan_title;
      TextView tvJingxuanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxuanTitle == null) {
        break missingId;
      }

      id = R.id.tv_me_title;
      TextView tvMeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeTitle == null) {
        break missingId;
      }

      // This id is spelled viewPage rather than in the underscore form the other ids use, so if it
      // is absent the error message ends in id/viewPage.
      id = R.id.viewPage;
      ViewPagerEx viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new ActivityMainBinding((FrameLayout) rootView, ivHomeIcon, ivJingxuanIcon, ivLiveHall,
          ivMeIcon, ivPublishIcon, llBottomBar, llHangqing, llHome, llJingxuan, llMe, llPublish,
          tvHangqingTitle, tvHomeTitle, tvJingxuanTitle, tvMeTitle, viewPage);
    }
    // Reached only through a break; getResourceName maps the int id back to its full resource name
    // so the exception text says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
