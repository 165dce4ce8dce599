/*
 * Wraps the item_list_live_room_report layout, whose root is itself a TextView; bind has no
 * children to search, so it only casts the root and stores it twice.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanbera.economy.R;

public final class ItemListLiveRoomReportBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Points at the same object as rootView, so text set through either field shows in the one view.
   */
  @NonNull
  public final TextView tvContent;

  private ItemListLiveRoomReportBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLiveRoomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLiveRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_live_room_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLiveRoomReportBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime; this check stops a null view, which would pass
    // both casts, from producing a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvContent = (TextView) rootView;

    return new ItemListLiveRoomReportBinding((TextView) rootView, tvContent);
  }
}
