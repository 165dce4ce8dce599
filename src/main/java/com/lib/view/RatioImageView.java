/*
 * The ratio is read once from riv_ratio when the view is built and can be replaced through
 * setRatio, which asks for a new layout. onMeasure either derives the height from the width or
 * leaves measuring to ImageView.
 */
package com.lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanbera.economy.R;

/**
 * An ImageView whose height follows its width: height = width / ratio (riv_ratio, width over
 * height). With no ratio it measures like a plain ImageView.
 */
public class RatioImageView extends AppCompatImageView {
    private float ratio;

    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratio = a.getFloat(R.styleable.RatioImageView_riv_ratio, 0f);
        a.recycle();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The ratio applies only when it is positive and the parent gives a width bound (EXACTLY
        // or AT_MOST). Under AT_MOST the whole maximum width is taken. Under UNSPECIFIED the
        // spec's size bounds nothing, so normal measuring runs.
        if (ratio > 0f && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a width of 300 px with a ratio of 1.5 gives Math.round(200.0), so a height
            // of 200 px.
            int height = Math.round(width / ratio);
            setMeasuredDimension(width, height);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
