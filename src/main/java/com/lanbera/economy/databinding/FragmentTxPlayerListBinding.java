/*
 * Binds the fragment_tx_player_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView. The inflate overloads create the tree and defer to bind, which requires the
 * list_content child and otherwise throws with its resource name. The refresh field is the root
 * itself.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;

public final class FragmentTxPlayerListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  /**
   * refresh and rootView are one object, because bind takes refresh from the cast root and not
   * from an id.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentTxPlayerListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listContent, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTxPlayerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static FragmentTxPlayerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tx_player_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTxPlayerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // This cast runs only after list_content was found, so a root of another class fails here
      // with a ClassCastException rather than the missing-view message.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentTxPlayerListBinding((SmartRefreshLayout) rootView, listContent, refresh);
    }
    // Only list_content can be reported here, since it is the single id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
