/*
 * ShapeBackground reads this layout's mSolid, mStroke, mStrokeWidth and mRadius attributes and
 * draws the background. setMSolid changes only the fill and keeps the stroke and radius.
 */
package com.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.lanbera.economy.R;

/** A LinearLayout drawn on a rounded rectangle whose colours can change at run time (setMSolid). */
public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBackground shape;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new ShapeBackground(this, context, attrs, R.styleable.ShapeLinearLayout,
                R.styleable.ShapeLinearLayout_mSolid, R.styleable.ShapeLinearLayout_mStroke,
                R.styleable.ShapeLinearLayout_mStrokeWidth, R.styleable.ShapeLinearLayout_mRadius);
    }

    public void setMSolid(int color) {
        // The colour is stored before apply so that the rebuilt drawable uses it. apply also
        // replaces any android:background the layout kept because it set no shape attribute.
        shape.solid = color;
        shape.apply();
    }
}
