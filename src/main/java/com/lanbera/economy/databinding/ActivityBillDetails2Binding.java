/*
 * Binds the second bill-details layout: a LinearLayout root holding a SmartRefreshLayout, a
 * RecyclerView list and two TextViews. inflate creates the tree and delegates to bind. bind
 * resolves the four ids in turn and returns a binding only if all are found; otherwise it throws,
 * naming the missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;

public final class ActivityBillDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * Unlike in ActivityBillDetailsBinding, the refresh layout here is a child found by
   * R.id.refresh, not the root.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvMoney;

  private ActivityBillDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listContent, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvDes, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.refresh = refresh;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below this root, so attaching it to the parent first does not widen the
    // lookup.
    return bind(root);
  }

  @NonNull
  public static ActivityBillDetails2Binding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. With list_content present but refresh absent, id is
    // R.id.refresh when the block exits, and that name appears in the exception.
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Casting to LinearLayout ties this binding to a layout whose root is a LinearLayout.
      return new ActivityBillDetails2Binding((LinearLayout) rootView, listContent, refresh, tvDes,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
