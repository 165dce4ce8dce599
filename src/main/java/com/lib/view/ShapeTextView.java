/*
 * ShapeBackground reads this view's mSolid, mStroke, mStrokeWidth and mRadius attributes and draws
 * the background. setMSolid changes only the fill colour and redraws.
 */
package com.lib.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanbera.economy.R;

/** A TextView drawn on a rounded rectangle whose colours can change at run time (setMSolid). */
public class ShapeTextView extends AppCompatTextView {
    private final ShapeBackground shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        // Passes textViewStyle so that the view takes the theme's TextView defaults, like a plain
        // TextView does.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new ShapeBackground(this, context, attrs, R.styleable.ShapeTextView,
                R.styleable.ShapeTextView_mSolid, R.styleable.ShapeTextView_mStroke,
                R.styleable.ShapeTextView_mStrokeWidth, R.styleable.ShapeTextView_mRadius);
    }

    public void setMSolid(int color) {
        // The field is set first because apply builds the drawable from it. apply also replaces an
        // android:background that was kept while no shape attribute was given.
        shape.solid = color;
        shape.apply();
    }
}
