/*
 * Binds the item_list_teacher layout, whose root is a CardView holding an image view and two text
 * views, all required. The inflate overloads produce the root and hand it to bind, which checks
 * each child and builds the holder only when all three exist. Otherwise it throws a
 * NullPointerException naming the first one not found.
 */
package com.lanbera.economy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbera.economy.R;

public final class ItemListTeacherBinding implements ViewBinding {
    public final ImageView ivPic;
    private final CardView rootView;
    public final TextView tvDes;
    public final TextView tvTitle;

    private ItemListTeacherBinding(CardView rootView, ImageView ivPic, TextView tvDes, TextView tvTitle) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static ItemListTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemListTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListTeacherBinding bind(View rootView) {
        // Children are checked as iv_pic, tv_des, tv_title; id follows the check so the throw
        // names the first failure.
        int id = R.id.iv_pic;
        ImageView ivPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pic);
        if (ivPic != null) {
            id = R.id.tv_des;
            TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_des);
            if (tvDes != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    // The root is cast to CardView, so binding a view of another type fails here
                    // with ClassCastException.
                    return new ItemListTeacherBinding((CardView) rootView, ivPic, tvDes, tvTitle);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
