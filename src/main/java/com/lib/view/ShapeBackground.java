package com.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;


/**
 * The rounded-rectangle background of ShapeTextView and ShapeLinearLayout: solid colour, stroke and
 * corner radius, from the mSolid / mStroke / mStrokeWidth / mRadius attributes or the setters.
 * A view that names none of them keeps its own android:background.
 */
final class ShapeBackground {
    private final View view;
    private final GradientDrawable drawable = new GradientDrawable();
    int solid = Color.TRANSPARENT;
    int stroke = Color.TRANSPARENT;
    float strokeWidth;
    float radius;

    ShapeBackground(View view, Context context, AttributeSet attrs, int[] styleable,
                    int solidIndex, int strokeIndex, int strokeWidthIndex, int radiusIndex) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        boolean any = a.hasValue(solidIndex) || a.hasValue(strokeIndex) || a.hasValue(radiusIndex);
        solid = a.getColor(solidIndex, solid);
        stroke = a.getColor(strokeIndex, stroke);
        strokeWidth = a.getDimension(strokeWidthIndex, a.hasValue(strokeIndex) ? dp(1) : 0f);
        radius = a.getDimension(radiusIndex, 0f);
        a.recycle();
        if (any) apply();
    }

    private float dp(float v) {
        return v * view.getResources().getDisplayMetrics().density;
    }

    void apply() {
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solid);
        drawable.setCornerRadius(radius);
        drawable.setStroke(Math.round(strokeWidth), stroke);
        view.setBackground(drawable);
        view.invalidate();
    }
}
