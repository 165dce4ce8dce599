// Stand-in for SmartTable (com.bin.david.form): measures and draws a cell's text, centred.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;

public class FastTextDrawFormat<T> {
    public int measureWidth(Column<T> column, String value, Paint paint) {
        return (int) Math.ceil(paint.measureText(value));
    }

    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return 0;
    }

    protected void drawText(Canvas c, String value, Rect rect, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        paint.setTextAlign(Paint.Align.CENTER);
        c.drawText(value, rect.exactCenterX(), rect.exactCenterY() - (fm.ascent + fm.descent) / 2, paint);
    }

    public void draw(Canvas c, String value, Rect rect, Paint paint) {
        drawText(c, value, rect, paint);
    }
}
