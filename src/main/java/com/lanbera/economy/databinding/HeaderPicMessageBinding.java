/*
 * Binds header_pic_message, a LinearLayout root holding a ViewPager2, a CircleIndicator3 and five
 * text views, to final fields. Either inflate overload leads to bind. bind resolves the seven
 * children in declaration order, then either constructs the binding or throws with the resource
 * name of the first missing one. The pager and indicator are only found here, not linked, so any
 * adapter or indicator setup is left to callers.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.lanbera.economy.R;

import me.relex.circleindicator.CircleIndicator3;

public final class HeaderPicMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound independently of viewPager; nothing here attaches the indicator to the pager.
   */
  @NonNull
  public final CircleIndicator3 ci2Indicator;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommentCounts;

  /**
   * The lookup is typed, so a plain TextView under tv_content would fail with a ClassCastException
   * when assigned.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind calls it only after all seven lookups have returned views.
   */
  private HeaderPicMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator3 ci2Indicator, @NonNull TextView tvAddress,
      @NonNull TextView tvCommentCounts, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ci2Indicator = ci2Indicator;
    this.tvAddress = tvAddress;
    this.tvCommentCounts = tvCommentCounts;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root is neither parented nor attached.
   */
  @NonNull
  public static HeaderPicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes layout params during inflation. The root is added to it
   * afterwards only when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static HeaderPicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_pic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call returns null instead of throwing, which lets the
   * block report a clear resource name rather than fail later on a null field.
   */
  @NonNull
  public static HeaderPicMessageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ci2_indicator;
      CircleIndicator3 ci2Indicator = ViewBindings.findChildViewById(rootView, id);
      if (ci2Indicator == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_commentCounts;
      TextView tvCommentCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCounts == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root cast to LinearLayout comes
      // last.
      return new HeaderPicMessageBinding((LinearLayout) rootView, ci2Indicator, tvAddress,
          tvCommentCounts, tvContent, tvTime, tvTitle, viewPager);
    }
    // For example, if tv_time is the first missing view, id is R.id.tv_time and the message ends
    // with package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
