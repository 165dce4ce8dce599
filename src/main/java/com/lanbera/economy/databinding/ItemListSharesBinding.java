/*
 * Turns the item_list_shares layout into a holder of its five required children, a card and four
 * text views, as public final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which searches the given root for each child in turn and builds the
 * holder only when all are found. The first absent child stops the chain and is reported as a
 * NullPointerException naming its resource, and the root itself must be a LinearLayout.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ItemListSharesBinding implements ViewBinding {
    public final CardView cardRd;
    public final TextView stvRd;
    private final LinearLayout rootView;
    public final TextView tvNum;
    public final TextView tvStockId;
    public final TextView tvStockName;

    /**
     * Private, so instances come only from bind after every child has been checked non-null.
     */
    private ItemListSharesBinding(LinearLayout rootView, CardView cardRd, TextView stvRd, TextView tvNum, TextView tvStockId, TextView tvStockName) {
        this.rootView = rootView;
        this.cardRd = cardRd;
        this.stvRd = stvRd;
        this.tvNum = tvNum;
        this.tvStockId = tvStockId;
        this.tvStockName = tvStockName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemListSharesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListSharesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the new root rather than the parent; attaching is then
        // done by addView, and bind always receives the inflated root.
        View root = inflater.inflate(R.layout.item_list_shares, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListSharesBinding bind(View rootView) {
        // id is overwritten before each lookup, so when a check fails it still names that view: if
        // tv_num is absent, control reaches the throw with id equal to R.id.tv_num.
        int id = R.id.card_rd;
        CardView cardRd = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_rd);
        if (cardRd != null) {
            id = R.id.stv_rd;
            TextView stvRd = (TextView) ViewBindings.findChildViewById(rootView, R.id.stv_rd);
            if (stvRd != null) {
                id = R.id.tv_num;
                TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
                if (tvNum != null) {
                    id = R.id.tv_stock_id;
                    TextView tvStockId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_id);
                    if (tvStockId != null) {
                        id = R.id.tv_stock_name;
                        TextView tvStockName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_name);
                        if (tvStockName != null) {
                            return new ItemListSharesBinding((LinearLayout) rootView, cardRd, stvRd, tvNum, tvStockId, tvStockName);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
