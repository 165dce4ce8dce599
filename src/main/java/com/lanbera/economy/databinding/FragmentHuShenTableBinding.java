/*
 * Binds the fragment_hu_shen_table layout, whose root is itself a SmartRefreshLayout holding a
 * SmartTable. bind casts the root into the refresh field and looks up only smart_table by ID, so a
 * binding has just one lookup that can fail.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanbera.economy.R;

public final class FragmentHuShenTableBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SmartTable smartTable;

  private FragmentHuShenTableBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull SmartTable smartTable) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.smartTable = smartTable;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHuShenTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHuShenTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind casts. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hu_shen_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHuShenTableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The refresh field is the root view itself, so refresh and getRoot return the same object
      // and no ID lookup is needed. A root of another type throws ClassCastException here, before
      // smart_table is searched.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;
      id = R.id.smart_table;
      SmartTable smartTable = ViewBindings.findChildViewById(rootView, id);
      if (smartTable == null) {
        break missingId;
      }

      return new FragmentHuShenTableBinding((SmartRefreshLayout) rootView, refresh, smartTable);
    }
    // Only a missing smart_table can lead here, since it is the single ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
