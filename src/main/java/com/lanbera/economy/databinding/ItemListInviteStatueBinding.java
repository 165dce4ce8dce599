/*
 * Binds the item_list_invite_statue layout, a LinearLayout root, to three ImageViews and four
 * TextViews found by id. The inflate overloads hand the inflated root to bind, which resolves
 * iv_line1, iv_line2, iv_line_point, tv_date, tv_des, tv_time and tv_title in that order and
 * builds the binding only when all seven exist.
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

import com.lanbera.economy.R;

public final class ItemListInviteStatueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, set once in the constructor and never null, since bind
   * passes only non-null references.
   */
  @NonNull
  public final ImageView ivLine1;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivLinePoint;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the seven child references always come from a successful bind and cannot be
   * supplied by callers.
   */
  private ItemListInviteStatueBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine1,
      @NonNull ImageView ivLine2, @NonNull ImageView ivLinePoint, @NonNull TextView tvDate,
      @NonNull TextView tvDes, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivLinePoint = ivLinePoint;
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInviteStatueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInviteStatueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; addView below attaches the root
    // only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_invite_statue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a failed lookup throws while the root stays added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemListInviteStatueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup depends only on the id and the tree under rootView, not on the others, so the
    // order matters only for which missing id is reported.
    missingId: {
      id = R.id.iv_line1;
      ImageView ivLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine1 == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      // Example: if only iv_line_point is absent, iv_line1 and iv_line2 are found, this lookup
      // returns null, and the error names iv_line_point without tv_date or any later view being
      // searched for.
      id = R.id.iv_line_point;
      ImageView ivLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (ivLinePoint == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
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

      // A root that is not a LinearLayout gets past all seven lookups and fails at this cast with
      // ClassCastException.
      return new ItemListInviteStatueBinding((LinearLayout) rootView, ivLine1, ivLine2, ivLinePoint,
          tvDate, tvDes, tvTime, tvTitle);
    }
    // Turns the int id into its package:id/name form so the NullPointerException message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
