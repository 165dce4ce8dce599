/*
 * Binds the view_shares_change_news layout into a holder exposing its FlatTabGroup and its
 * RecyclerView list as fields, with the LinearLayout root returned by getRoot. inflate builds the
 * root without attaching, optionally adds it to the parent, and calls bind. bind requires both
 * children and reports the first one absent by resource name.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;
import com.lanbera.economy.widget.FlatTabGroup;

public final class ViewSharesChangeNewsBinding implements ViewBinding {
    public final FlatTabGroup flatTabGroup;
    public final RecyclerView listShares;
    private final LinearLayout rootView;

    private ViewSharesChangeNewsBinding(LinearLayout rootView, FlatTabGroup flatTabGroup, RecyclerView listShares) {
        this.rootView = rootView;
        this.flatTabGroup = flatTabGroup;
        this.listShares = listShares;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSharesChangeNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewSharesChangeNewsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the returned view is
        // the layout root that bind expects.
        View root = inflater.inflate(R.layout.view_shares_change_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewSharesChangeNewsBinding bind(View rootView) {
        int id = R.id.flat_tab_group;
        // The cast assumes the view with this ID is a FlatTabGroup; a view of a different type
        // would throw ClassCastException.
        FlatTabGroup flatTabGroup = (FlatTabGroup) ViewBindings.findChildViewById(rootView, R.id.flat_tab_group);
        if (flatTabGroup != null) {
            id = R.id.list_shares;
            RecyclerView listShares = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_shares);
            if (listShares != null) {
                return new ViewSharesChangeNewsBinding((LinearLayout) rootView, flatTabGroup, listShares);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
