/*
 * Wraps the item_list_stock_board_details layout, binding five required text views into public
 * final fields; unlike the board row it looks up no card view. inflate creates the root without
 * attaching, adds it to the parent on request, and passes it to bind. bind checks each child in
 * order and builds the holder only when none is null, reporting the first child not found as a
 * NullPointerException carrying that child's resource name.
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

public final class ItemListStockBoardDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvNum1;
    public final TextView tvNum2;
    public final TextView tvNum3;
    public final TextView tvStockId;
    public final TextView tvStockName;

    private ItemListStockBoardDetailsBinding(LinearLayout rootView, TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvStockId, TextView tvStockName) {
        this.rootView = rootView;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvNum3 = tvNum3;
        this.tvStockId = tvStockId;
        this.tvStockName = tvStockName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemListStockBoardDetailsBinding inflate(LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    public static ItemListStockBoardDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_stock_board_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListStockBoardDetailsBinding bind(View rootView) {
        // Tracks the ID under check; each step sets it before its lookup, so a failure at tv_num3
        // leaves id as R.id.tv_num3 for the message.
        int id = R.id.tv_num1;
        TextView tvNum1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num1);
        if (tvNum1 != null) {
            id = R.id.tv_num2;
            TextView tvNum2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num2);
            if (tvNum2 != null) {
                id = R.id.tv_num3;
                TextView tvNum3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num3);
                if (tvNum3 != null) {
                    id = R.id.tv_stock_id;
                    TextView tvStockId = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_id);
                    if (tvStockId != null) {
                        id = R.id.tv_stock_name;
                        TextView tvStockName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_stock_name);
                        if (tvStockName != null) {
                            // Only reached when all five lookups succeed; the root must be a
                            // LinearLayout or this cast throws ClassCastException.
                            return new ItemListStockBoardDetailsBinding((LinearLayout) rootView, tvNum1, tvNum2, tvNum3, tvStockId, tvStockName);
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/name form of the ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
