/*
 * Binds the activity_fans_group layout, a FrameLayout root holding eleven required children: two
 * CircleImageViews, a RecyclerView, two LinearLayouts and six TextViews. bind resolves them one by
 * one by ID, in the same order as the fields, and either returns a holder with all of them or
 * throws naming the first absent ID; there is no partial result. inflate is a thin front end that
 * creates the tree and always ends in bind, so the same checks apply to a fresh inflation and to
 * an existing root.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFansGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * civDHeader and civHeader are separate views under the distinct IDs civ_d_header and
   * civ_header; bind requires both.
   */
  @NonNull
  public final CircleImageView civDHeader;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final RecyclerView listContent;

  /**
   * llEmpty and llJoinGroup are only referenced here; the binding sets no visibility or content on
   * them.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final TextView tvDCreateTime;

  @NonNull
  public final TextView tvDIntroduce;

  @NonNull
  public final TextView tvDName;

  @NonNull
  public final TextView tvDNum;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so a holder can only be built by bind after every argument has been found non-null.
   */
  private ActivityFansGroupBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civDHeader, @NonNull CircleImageView civHeader,
      @NonNull RecyclerView listContent, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llJoinGroup, @NonNull TextView tvDCreateTime,
      @NonNull TextView tvDIntroduce, @NonNull TextView tvDName, @NonNull TextView tvDNum,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.civDHeader = civDHeader;
    this.civHeader = civHeader;
    this.listContent = listContent;
    this.llEmpty = llEmpty;
    this.llJoinGroup = llJoinGroup;
    this.tvDCreateTime = tvDCreateTime;
    this.tvDIntroduce = tvDIntroduce;
    this.tvDName = tvDName;
    this.tvDNum = tvDNum;
    this.tvJoinGroup = tvJoinGroup;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fans_group, parent, false);
    // The addView call happens after inflation, so the view passed to bind is always the
    // FrameLayout root of the layout, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansGroupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Eleven lookups run in sequence and each failure breaks out at once; with both ll_empty and
    // tv_nickname absent, for example, the message names ll_empty because it is checked earlier.
    missingId: {
      id = R.id.civ_d_header;
      // findChildViewById returns a generic View type, so a view under this ID that is not a
      // CircleImageView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      CircleImageView civDHeader = ViewBindings.findChildViewById(rootView, id);
      if (civDHeader == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = ViewBindings.findChildViewById(rootView, id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_join_group;
      LinearLayout llJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (llJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_d_create_time;
      TextView tvDCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_d_introduce;
      TextView tvDIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvDIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_d_name;
      TextView tvDName = ViewBindings.findChildViewById(rootView, id);
      if (tvDName == null) {
        break missingId;
      }

      id = R.id.tv_d_num;
      TextView tvDNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDNum == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Every child is non-null by this point, which is what lets each @NonNull field hold its
      // contract.
      return new ActivityFansGroupBinding((FrameLayout) rootView, civDHeader, civHeader,
          listContent, llEmpty, llJoinGroup, tvDCreateTime, tvDIntroduce, tvDName, tvDNum,
          tvJoinGroup, tvNickname);
    }
    // Reached only through a break, so id is one of the eleven IDs above, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
