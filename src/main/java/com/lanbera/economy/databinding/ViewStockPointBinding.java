/*
 * Binds the view_stock_point layout: a LinearLayout root with three required text views. bind
 * treats the root itself as llContent instead of looking it up, then checks tv_num1, tv_num2 and
 * tv_title in order. It throws a NullPointerException that names the first one not found.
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

public final class ViewStockPointBinding implements ViewBinding {
    /**
     * Refers to the same object as rootView; bind passes the root for both.
     */
    public final LinearLayout llContent;
    private final LinearLayout rootView;
    public final TextView tvNum1;
    public final TextView tvNum2;
    public final TextView tvTitle;

    private ViewStockPointBinding(LinearLayout rootView, LinearLayout llContent, TextView tvNum1, TextView tvNum2, TextView tvTitle) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.tvNum1 = tvNum1;
        this.tvNum2 = tvNum2;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewStockPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewStockPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_stock_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewStockPointBinding bind(View rootView) {
        // No lookup for llContent: the root view plays that role, so this cast runs before any
        // child check and fails first if the root is not a LinearLayout.
        LinearLayout llContent = (LinearLayout) rootView;
        int id = R.id.tv_num1;
        TextView tvNum1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num1);
        if (tvNum1 != null) {
            id = R.id.tv_num2;
            TextView tvNum2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num2);
            if (tvNum2 != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    // Root passed twice, once as rootView and once as llContent.
                    return new ViewStockPointBinding(llContent, llContent, tvNum1, tvNum2, tvTitle);
                }
            }
        }
        // id holds the last ID set, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
