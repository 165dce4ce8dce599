/*
 * Wraps the item_list_niu_bao_recharge layout: inside a FrameLayout root, bind finds a RatioLayout
 * and three text views by id and stores them for callers. inflate is the usual way in, building
 * the tree and optionally adding it to parent before bind. Lookups run rl_bg, tv_give_amount,
 * tv_money, tv_niubao, and the first one absent is the one named in the exception.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smile.base.widgets.RatioLayout;
import com.lanbera.economy.R;

public final class ItemListNiuBaoRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RatioLayout, so the view with id rl_bg must be that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final RatioLayout rlBg;

  @NonNull
  public final TextView tvGiveAmount;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNiubao;

  private ItemListNiuBaoRechargeBinding(@NonNull FrameLayout rootView, @NonNull RatioLayout rlBg,
      @NonNull TextView tvGiveAmount, @NonNull TextView tvMoney, @NonNull TextView tvNiubao) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvGiveAmount = tvGiveAmount;
    this.tvMoney = tvMoney;
    this.tvNiubao = tvNiubao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNiuBaoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNiuBaoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_niu_bao_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNiuBaoRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id must be set before each lookup; otherwise a break would report the previous view's id.
      id = R.id.rl_bg;
      RatioLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_give_amount;
      TextView tvGiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_niubao;
      TextView tvNiubao = ViewBindings.findChildViewById(rootView, id);
      if (tvNiubao == null) {
        break missingId;
      }

      return new ItemListNiuBaoRechargeBinding((FrameLayout) rootView, rlBg, tvGiveAmount, tvMoney,
          tvNiubao);
    }
    // If tv_money is absent, id is R.id.tv_money here and tv_niubao was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
