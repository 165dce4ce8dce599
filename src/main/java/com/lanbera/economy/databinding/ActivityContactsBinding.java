/*
 * Binds the activity_contacts layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which looks up each required child by ID and packs them
 * into one holder whose fields cannot be reassigned. The root must be a SmartRefreshLayout, and
 * that same object is also exposed as refresh. A caller inflates or binds once, then reads the
 * public fields and uses getRoot() wherever the view is hosted.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final RecyclerView listContent2;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvNum;

  private ActivityContactsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listContent, @NonNull RecyclerView listContent2,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.listContent2 = listContent2;
    this.refresh = refresh;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root in XML are not resolved against any
    // container, and nothing is attached; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, so the parent only shapes the root's layout
    // params and inflate returns the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    // Passing true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the child that was
    // absent; a missing tv_num, for example, leaves id = R.id.tv_num for the message.
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.list_content2;
      RecyclerView listContent2 = ViewBindings.findChildViewById(rootView, id);
      if (listContent2 == null) {
        break missingId;
      }

      // No lookup here: refresh is the root itself, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityContactsBinding((SmartRefreshLayout) rootView, listContent, listContent2,
          refresh, tvNum);
    }
    // getResourceName turns the int ID into its full package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
