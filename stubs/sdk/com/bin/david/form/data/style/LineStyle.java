// Stand-in for SmartTable (com.bin.david.form): a grid line's width (px) and colour.
package com.bin.david.form.data.style;

import android.graphics.Paint;

public class LineStyle {
    private final float width;
    private final int color;

    public LineStyle(float width, int color) {
        this.width = width;
        this.color = color;
    }

    /** Sets the paint up for this line; false when there is nothing to draw. */
    public boolean apply(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        return width > 0 && color != 0;
    }
}
