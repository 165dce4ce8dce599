/*
 * Gives typed access to the views of the activity_topic_details layout, whose root is a
 * CoordinatorLayout holding an AppBarLayout, two RecyclerViews, a ViewPager, a GuessPkView, an
 * ExpandableTextView and several text and image views. Inflation and wrapping both end in bind,
 * which resolves sixteen child views by id and builds the instance through the private
 * constructor. Each field is final and non-null once the object exists; a layout missing any id
 * makes bind throw instead.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanbera.economy.R;
import com.lanbera.economy.widget.GuessPkView;

public final class ActivityTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final GuessPkView guessPk;

  @NonNull
  public final ImageButton ivJoin;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView listTab;

  @NonNull
  public final RecyclerView listTags;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final ExpandableTextView tvDes;

  @NonNull
  public final TextView tvGuessDown;

  @NonNull
  public final TextView tvGuessDownRate;

  @NonNull
  public final TextView tvGuessMessage;

  @NonNull
  public final TextView tvGuessUp;

  /**
   * Named after the id tv_guss_up_rate, whose spelling differs from the tv_guess_ ids; renaming it
   * in the layout also changes the R.id constant that bind looks up.
   */
  @NonNull
  public final TextView tvGussUpRate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayCount;

  /**
   * Bound to R.id.viewPager, the only camel-case id in this binding, so search for that exact name
   * in the layout.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: bind is the only caller, and only after all sixteen views were found.
   */
  private ActivityTopicDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull GuessPkView guessPk, @NonNull ImageButton ivJoin,
      @NonNull ImageView ivPic, @NonNull RecyclerView listTab, @NonNull RecyclerView listTags,
      @NonNull TextView tvCommentNum, @NonNull ExpandableTextView tvDes,
      @NonNull TextView tvGuessDown, @NonNull TextView tvGuessDownRate,
      @NonNull TextView tvGuessMessage, @NonNull TextView tvGuessUp, @NonNull TextView tvGussUpRate,
      @NonNull TextView tvName, @NonNull TextView tvPlayCount, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.guessPk = guessPk;
    this.ivJoin = ivJoin;
    this.ivPic = ivPic;
    this.listTab = listTab;
    this.listTags = listTags;
    this.tvCommentNum = tvCommentNum;
    this.tvDes = tvDes;
    this.tvGuessDown = tvGuessDown;
    this.tvGuessDownRate = tvGuessDownRate;
    this.tvGuessMessage = tvGuessMessage;
    this.tvGuessUp = tvGuessUp;
    this.tvGussUpRate = tvGussUpRate;
    this.tvName = tvName;
    this.tvPlayCount = tvPlayCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and is not attached, leaving placement to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root rather than the
    // parent; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; lookups
    // follow this fixed order and stop at the first failure.
    missingId: {
      id = R.id.app_bar;
      // Returns null if no descendant of rootView has this id; a view of a different class under
      // the id throws ClassCastException at this assignment.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.guess_pk;
      GuessPkView guessPk = ViewBindings.findChildViewById(rootView, id);
      if (guessPk == null) {
        break missingId;
      }

      id = R.id.iv_join;
      ImageButton ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.list_tab;
      RecyclerView listTab = ViewBindings.findChildViewById(rootView, id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.list_tags;
      RecyclerView listTags = ViewBindings.findChildViewById(rootView, id);
      if (listTags == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_des;
      ExpandableTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_guess_down;
      TextView tvGuessDown = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessDown == null) {
        break missingId;
      }

      id = R.id.tv_guess_down_rate;
      TextView tvGuessDownRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessDownRate == null) {
        break missingId;
      }

      id = R.id.tv_guess_message;
      TextView tvGuessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessMessage == null) {
        break missingId;
      }

      id = R.id.tv_guess_up;
      TextView tvGuessUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGuessUp == null) {
        break missingId;
      }

      id = R.id.tv_guss_up_rate;
      TextView tvGussUpRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGussUpRate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All sixteen lookups succeeded; the cast throws ClassCastException when the root is not a
      // CoordinatorLayout.
      return new ActivityTopicDetailsBinding((CoordinatorLayout) rootView, appBar, guessPk, ivJoin,
          ivPic, listTab, listTags, tvCommentNum, tvDes, tvGuessDown, tvGuessDownRate,
          tvGuessMessage, tvGuessUp, tvGussUpRate, tvName, tvPlayCount, viewPager);
    }
    // Example: if app_bar and guess_pk resolve but iv_join does not, id still holds R.id.iv_join
    // and the message carries its full resource name, ending id/iv_join.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
