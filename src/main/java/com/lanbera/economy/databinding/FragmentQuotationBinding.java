/*
 * Gives typed access to the fragment_quotation layout: a LinearLayout root holding an ImageView, a
 * LinearLayout named rlTop, three TextViews and a ViewPager. The inflate overloads build the tree
 * and pass its root to bind. bind resolves the six children in order and throws
 * NullPointerException naming the first missing ID. Otherwise it constructs the binding, so no
 * field is null.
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
import androidx.viewpager.widget.ViewPager;

import com.lanbera.economy.R;

public final class FragmentQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * rlTop is typed as LinearLayout. The rl_top element must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final TextView tvSharesOptional;

  @NonNull
  public final TextView tvSharesRecommend;

  @NonNull
  public final TextView tvShenhu;

  /**
   * Found under the camel-case ID viewPager, unlike the snake-case IDs of the other fields. The
   * layout must keep that exact spelling or bind fails.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentQuotationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout rlTop, @NonNull TextView tvSharesOptional,
      @NonNull TextView tvSharesRecommend, @NonNull TextView tvShenhu,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.rlTop = rlTop;
    this.tvSharesOptional = tvSharesOptional;
    this.tvSharesRecommend = tvSharesRecommend;
    this.tvShenhu = tvShenhu;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater gets false so bind receives the layout root. The later addView needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotationBinding bind(@NonNull View rootView) {
    // Each step records its ID before searching, so a break leaves id on the first missing view.
    // For example, with tv_shenhu and viewPager both absent, only tv_shenhu is named.
    int id;
    missingId: {
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_shares_optional;
      TextView tvSharesOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesOptional == null) {
        break missingId;
      }

      id = R.id.tv_shares_recommend;
      TextView tvSharesRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvSharesRecommend == null) {
        break missingId;
      }

      id = R.id.tv_shenhu;
      TextView tvShenhu = ViewBindings.findChildViewById(rootView, id);
      if (tvShenhu == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentQuotationBinding((LinearLayout) rootView, ivSearch, rlTop,
          tvSharesOptional, tvSharesRecommend, tvShenhu, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
