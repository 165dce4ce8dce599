/*
 * Binds the header_shares_details layout, a LinearLayout root holding three TextViews and a
 * RecyclerViewFitWebView, into a holder of final non-null references. inflate produces the tree
 * and passes it to bind. bind looks up the four children by id and builds the holder only when
 * each one is found.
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

import com.lanbera.economy.R;
import com.lanbera.economy.widget.RecyclerViewFitWebView;

public final class HeaderSharesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final RecyclerViewFitWebView webView;

  private HeaderSharesDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDiff,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOptional,
      @NonNull RecyclerViewFitWebView webView) {
    this.rootView = rootView;
    this.tvDiff = tvDiff;
    this.tvNowPrice = tvNowPrice;
    this.tvOptional = tvOptional;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSharesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSharesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attaching happens separately below,
    // so bind always gets the header root rather than the parent.
    View root = inflater.inflate(R.layout.header_shares_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSharesDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      // The web view's id is webView rather than snake_case like the ids above, and it must match
      // the layout exactly. This lookup runs last, so a layout lacking both tv_optional and
      // webView reports tv_optional.
      id = R.id.webView;
      // Assigning the lookup to RecyclerViewFitWebView throws ClassCastException if a view of
      // another class holds this id.
      RecyclerViewFitWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new HeaderSharesDetailsBinding((LinearLayout) rootView, tvDiff, tvNowPrice, tvOptional,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
