/*
 * Binds the item_list_tab_shares layout, whose LinearLayout root holds one required title text
 * view exposed as tvTitle. inflate creates the root without attaching, adds it to the parent when
 * asked, and passes it to bind.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ItemListTabSharesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private ItemListTabSharesBinding(LinearLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemListTabSharesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListTabSharesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.item_list_tab_shares, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListTabSharesBinding bind(View rootView) {
        // With only one child to check, no running id variable is needed; the failure path names
        // R.id.tv_title directly.
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (tvTitle != null) {
            return new ItemListTabSharesBinding((LinearLayout) rootView, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(R.id.tv_title);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
