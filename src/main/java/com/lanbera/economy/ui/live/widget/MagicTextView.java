package com.lanbera.economy.ui.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanbera.economy.R;

/**
 * A TextView with an outline around its letters (the gift count "x3" over the live picture):
 * the text is drawn once as a stroke in mtv_strokeColor, then filled in its own colour.
 */
public class MagicTextView extends AppCompatTextView {
    private int strokeColor;
    private float strokeWidth;
    private boolean frozen;

    public MagicTextView(Context context) {
        this(context, null);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MagicTextView);
        strokeColor = a.getColor(R.styleable.MagicTextView_mtv_strokeColor, 0xFF000000);
        strokeWidth = a.getDimension(R.styleable.MagicTextView_mtv_strokeWidth, 0f);
        a.recycle();
    }

    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (strokeWidth <= 0f) {
            super.onDraw(canvas);
            return;
        }
        // setTextColor asks for a new layout pass and a redraw; both are held back while the two
        // passes are drawn.
        frozen = true;
        int textColor = getCurrentTextColor();
        Paint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(textColor);
        super.onDraw(canvas);
        frozen = false;
    }

    @Override
    public void requestLayout() {
        if (!frozen) super.requestLayout();
    }

    @Override
    public void invalidate() {
        if (!frozen) super.invalidate();
    }
}
