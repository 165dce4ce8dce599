/*
 * Binds the activity_my_niu_bao layout's root and its three required children, a RecyclerView and
 * two TextViews, to typed fields. The inflate overloads inflate that layout and defer to bind.
 * bind finds each child by id in field order, then either builds the binding or throws, naming the
 * first id it could not find.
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

import com.lanbera.economy.R;

public final class ActivityMyNiuBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RecyclerView. bind only locates the view, so setting its adapter and layout manager
   * is left to the caller.
   */
  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView tvNiubao;

  @NonNull
  public final TextView tvSubmit;

  private ActivityMyNiuBaoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listContent, @NonNull TextView tvNiubao, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.tvNiubao = tvNiubao;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNiuBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNiuBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_niu_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNiuBaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks stop at the first null. If list_content is found but tv_niubao is not, id still
      // holds R.id.tv_niubao when the block exits, and tv_submit is never looked up.
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.tv_niubao;
      TextView tvNiubao = ViewBindings.findChildViewById(rootView, id);
      if (tvNiubao == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityMyNiuBaoBinding((LinearLayout) rootView, listContent, tvNiubao, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
