/*
 * Gives typed access to the views of the fragment_user_home layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the tree and pass its root to bind. bind looks up
 * thirty-two child ids in a fixed order and throws with the resource name of the first one absent.
 * When every lookup succeeds, bind casts the root and passes it, with the found views, to the
 * private constructor. No public field here refers to the root itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lib.layout.NestedLinearLayout;
import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor leaves bind as the only way to create an instance, so every public field
 * is a view found under the same root.
 */
public final class FragmentUserHomeBinding implements ViewBinding {
  /**
   * The root is cast to CoordinatorLayout only after all thirty-two ids were found. A root of
   * another class therefore fails at the end of bind with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final RecyclerView listTab;

  /**
   * Declared as NestedLinearLayout, so the view with id ll_black must be of that class. Otherwise
   * bind fails with a ClassCastException when assigning it.
   */
  @NonNull
  public final NestedLinearLayout llBlack;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFlow;

  @NonNull
  public final LinearLayout llFlowAdd;

  @NonNull
  public final LinearLayout llSexBox;

  @NonNull
  public final LinearLayout llZanAndCollect;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBlackTip;

  @NonNull
  public final TextView tvBlackTip2;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFlowNum;

  @NonNull
  public final TextView tvHasFlow;

  /**
   * Typed as ImageView, and bind assigns the tv_isVerified lookup to an ImageView local. Code
   * using this field gets ImageView methods, not TextView ones.
   */
  @NonNull
  public final ImageView tvIsVerified;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSnId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToUserInfo;

  @NonNull
  public final TextView tvZanAndCollectNum;

  /**
   * This is a ViewPager from androidx.viewpager. FragmentVideoListPlayBinding uses the same
   * R.id.viewPager constant for a ViewPager2, so the class expected depends on which layout is
   * bound.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes the views in the order bind passes them. Many parameters share a type, so swapping two
   * TextView or ImageView arguments would still compile but would store the wrong views in the
   * fields.
   */
  private FragmentUserHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CircleImageView civHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivBanner, @NonNull ImageView ivMore, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSex, @NonNull RecyclerView listTab, @NonNull NestedLinearLayout llBlack,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFlow, @NonNull LinearLayout llFlowAdd,
      @NonNull LinearLayout llSexBox, @NonNull LinearLayout llZanAndCollect,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvAge, @NonNull TextView tvBlackTip,
      @NonNull TextView tvBlackTip2, @NonNull TextView tvDes, @NonNull TextView tvFansNum,
      @NonNull TextView tvFlowNum, @NonNull TextView tvHasFlow, @NonNull ImageView tvIsVerified,
      @NonNull TextView tvNickname, @NonNull TextView tvSendMsg, @NonNull TextView tvSnId,
      @NonNull TextView tvTitle, @NonNull TextView tvToUserInfo, @NonNull TextView tvZanAndCollectNum,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.civHeader = civHeader;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.listTab = listTab;
    this.llBlack = llBlack;
    this.llFans = llFans;
    this.llFlow = llFlow;
    this.llFlowAdd = llFlowAdd;
    this.llSexBox = llSexBox;
    this.llZanAndCollect = llZanAndCollect;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBlackTip = tvBlackTip;
    this.tvBlackTip2 = tvBlackTip2;
    this.tvDes = tvDes;
    this.tvFansNum = tvFansNum;
    this.tvFlowNum = tvFlowNum;
    this.tvHasFlow = tvHasFlow;
    this.tvIsVerified = tvIsVerified;
    this.tvNickname = tvNickname;
    this.tvSendMsg = tvSendMsg;
    this.tvSnId = tvSnId;
    this.tvTitle = tvTitle;
    this.tvToUserInfo = tvToUserInfo;
    this.tvZanAndCollectNum = tvZanAndCollectNum;
    this.viewPager = viewPager;
  }

  /**
   * Returns the view bind received, narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A standalone root, with no parent for layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. addView runs only when attachToParent is true,
   * and then parent must be non-null or a NullPointerException follows.
   */
  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below must resolve before any binding exists, so none of these views is optional for
   * this layout. Adding a lookup means adding a field, a constructor parameter and an argument at
   * the return in matching positions.
   */
  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // app_bar is checked first. When the layout lacks several ids, the one earliest in this
      // sequence is the one reported.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.list_tab;
      RecyclerView listTab = ViewBindings.findChildViewById(rootView, id);
      if (listTab == null) {
        break missingId;
      }

      id = R.id.ll_black;
      NestedLinearLayout llBlack = ViewBindings.findChildViewById(rootView, id);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      LinearLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.ll_flow_add;
      LinearLayout llFlowAdd = ViewBindings.findChildViewById(rootView, id);
      if (llFlowAdd == null) {
        break missingId;
      }

      id = R.id.ll_sex_box;
      LinearLayout llSexBox = ViewBindings.findChildViewById(rootView, id);
      if (llSexBox == null) {
        break missingId;
      }

      id = R.id.ll_zan_and_collect;
      LinearLayout llZanAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (llZanAndCollect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_black_tip;
      TextView tvBlackTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTip == null) {
        break missingId;
      }

      id = R.id.tv_black_tip2;
      TextView tvBlackTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTip2 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_flow_num;
      TextView tvFlowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowNum == null) {
        break missingId;
      }

      id = R.id.tv_has_flow;
      TextView tvHasFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFlow == null) {
        break missingId;
      }

      // The id keeps the mixed-case spelling tv_isVerified, so the layout's id must match it
      // exactly for R.id.tv_isVerified to resolve.
      id = R.id.tv_isVerified;
      ImageView tvIsVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvIsVerified == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMsg == null) {
        break missingId;
      }

      id = R.id.tv_sn_id;
      TextView tvSnId = ViewBindings.findChildViewById(rootView, id);
      if (tvSnId == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_user_info;
      TextView tvToUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvToUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_zan_and_collect_num;
      TextView tvZanAndCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvZanAndCollectNum == null) {
        break missingId;
      }

      // viewPager is the last id checked, so reaching the constructor means none of the thirty-two
      // lookups broke out.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the same order as the lookups above and must line up with the
      // constructor's parameters.
      return new FragmentUserHomeBinding((CoordinatorLayout) rootView, appBar, civHeader, ivBack,
          ivBanner, ivMore, ivSetting, ivSex, listTab, llBlack, llFans, llFlow, llFlowAdd,
          llSexBox, llZanAndCollect, toolbar, toolbarLayout, tvAddress, tvAge, tvBlackTip,
          tvBlackTip2, tvDes, tvFansNum, tvFlowNum, tvHasFlow, tvIsVerified, tvNickname,
          tvSendMsg, tvSnId, tvTitle, tvToUserInfo, tvZanAndCollectNum, viewPager);
    }
    // id holds the constant of the lookup that broke out. For example, it is R.id.tv_age when
    // tv_address was found but tv_age was not, and getResourceName gives that id's full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
