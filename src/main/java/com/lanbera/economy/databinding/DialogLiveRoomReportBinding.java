/*
 * Binds the dialog_report layout, a ShapeLinearLayout root holding a required RecyclerView and a
 * required TextView. inflate builds the tree and passes it to bind, which checks listContent, then
 * tvSubmit, and throws for the first one that is absent.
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

import com.lib.view.ShapeLinearLayout;
import com.lanbera.economy.R;

public final class DialogLiveRoomReportBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView listContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this, after confirming that both children exist.
   */
  private DialogLiveRoomReportBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView listContent, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRoomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is left to the next step, so the returned
    // root is this layout's own view, not the parent.
    View root = inflater.inflate(R.layout.dialog_live_room_report, parent, false);
    // A true flag with a null parent fails here, on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRoomReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list_content;
      RecyclerView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ShapeLinearLayout; any other root type
      // throws ClassCastException.
      return new DialogLiveRoomReportBinding((ShapeLinearLayout) rootView, listContent, tvSubmit);
    }
    // id still holds the failed lookup, for example R.id.tv_submit when only that view is missing.
    // Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
