/*
 * Wraps the item_list_stock_board layout and exposes its six required children, a card and five
 * text views, as public final fields. The inflate overloads inflate without attaching, optionally
 * add the result to the parent, then hand the root to bind. bind checks the children in a fixed
 * order and returns a holder only when all six are present. A missing child ends the chain at once
 * and is reported by its resource name, and a root that is not a LinearLayout fails the cast.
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

public final class ItemListStockBoardBinding implements ViewBinding {
    public final CardView cardRd;
    public final TextView stvRd;
    private final LinearLayout rootView;
    public final TextView tvNum1;
    public final TextView tvNum2;
    public final TextView tvStockId;
    public final TextView tvStockName;

    private ItemListStockBoardBinding(LinearLayout rootView, CardView cardRd, TextView stvRd, TextView tvNum1, TextView tvNum2, TextView tvStockId, TextView tvStockName) {
        this.rootView = rootView;
        this.cardRd = cardRd;
        this.stvRd = stvRd;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvStockId = tvStockId;
        this.tvStockName = tvStockName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemListStockBoardBinding inflate(LayoutInflater inflater) {
        // With no parent, layout parameters declared on the layout's root are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    public static ItemListStockBoardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_stock_board, parent, false);
        // parent must be non-null whenever attachToParent is true, or this addView call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListStockBoardBinding bind(View rootView) {
        // Lookup order is card_rd, stv_rd, tv_num1, tv_num2, tv_stock_id, tv_stock_name; only the
        // first absent one is reported, even if later ones are absent too.
        int id = R.id.card_rd;
        CardView cardRd = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_rd);
        if (cardRd != null) {
            id = R.id.stv_rd;
            TextView stvRd = (TextView) ViewBindings.findChildViewById(rootView, R.id.stv_rd);
            if (stvRd != null) {
                id = R.id.tv_num1;
                TextView tvNum1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num1);
                if (tvNum1 != null) {
                    id = R.id.tv_num2;
                    TextView tvNum2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num2);
                    if (tvNum2 != null) {
                        id = R.id.tv_stock_id;
                        TextView tvStockId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_id);
                        if (tvStockId != null) {
                            id = R.id.tv_stock_name;
                            TextView tvStockName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_name);
                            if (tvStockName != null) {
                                return new ItemListStockBoardBinding((LinearLayout) rootView, cardRd, stvRd, tvNum1, tvNum2, tvStockId, tvStockName);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
