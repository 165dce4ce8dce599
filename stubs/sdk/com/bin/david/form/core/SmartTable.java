// Stand-in for SmartTable (com.bin.david.form): a working plain table. It draws the table name
// (when shown), a row of column titles and one row per data object, fixed columns first, each
// cell through its column's draw format, with the configured grid lines. Zoom is not offered.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.FastTextDrawFormat;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int padding;
    private TableData<T> tableData;
    private boolean zoom;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public TableConfig getConfig() { return config; }
    public TableData<T> getTableData() { return tableData; }
    public boolean isZoom() { return zoom; }
    public void setZoom(boolean zoom) { this.zoom = zoom; }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    /** Adds rows at the end (isFoot) or at the start of the table. */
    public void addData(List<T> rows, boolean isFoot) {
        if (tableData == null) return;
        tableData.getT().addAll(isFoot ? tableData.getT().size() : 0, rows);
        requestLayout();
        invalidate();
    }

    private Paint paint() {
        textPaint.reset();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        return textPaint;
    }

    private int lineHeight() {
        Paint.FontMetrics fm = paint().getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + 2 * padding;
    }

    private List<Column<T>> columns() {
        List<Column<T>> fixed = new ArrayList<>(), rest = new ArrayList<>();
        if (tableData != null) {
            for (Column<?> c : tableData.getColumns()) {
                @SuppressWarnings("unchecked") Column<T> column = (Column<T>) c;
                (column.isFixed() ? fixed : rest).add(column);
            }
        }
        fixed.addAll(rest);
        return fixed;
    }

    private int width(Column<T> column) {
        int w = (int) Math.ceil(paint().measureText(column.getColumnName()));
        for (T row : tableData.getT()) w = Math.max(w, column.getDrawFormat().measureWidth(column, column.format(row), paint()));
        return w + 2 * padding;
    }

    private int rowHeight(List<Column<T>> columns, int position) {
        int h = lineHeight();
        for (Column<T> c : columns) h = Math.max(h, c.getDrawFormat().measureHeight(c, position, config));
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = 0, h = 0;
        if (tableData != null) {
            List<Column<T>> columns = columns();
            for (Column<T> c : columns) w += width(c);
            h = (config.isShowTableTitle() ? 2 : 1) * lineHeight();
            for (int i = 0; i < tableData.getT().size(); i++) h += rowHeight(columns, i);
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tableData == null) return;
        List<Column<T>> columns = columns();
        int[] widths = new int[columns.size()];
        int total = 0;
        for (int i = 0; i < widths.length; i++) total += widths[i] = width(columns.get(i));
        int left = getPaddingLeft(), y = getPaddingTop(), line = lineHeight();
        Rect rect = new Rect();
        if (config.isShowTableTitle()) {
            rect.set(left, y, left + total, y + line);
            new FastTextDrawFormat<T>().draw(canvas, tableData.getTableName(), rect, paint());
            y += line;
        }
        for (int r = -1; r < tableData.getT().size(); r++) {
            int h = r < 0 ? line : rowHeight(columns, r);
            boolean grid = (r < 0 ? config.getColumnTitleGridStyle() : config.getContentGridStyle()).apply(linePaint);
            int x = left;
            for (int i = 0; i < widths.length; i++) {
                Column<T> c = columns.get(i);
                rect.set(x, y, x + widths[i], y + h);
                if (r < 0) new FastTextDrawFormat<T>().draw(canvas, c.getColumnName(), rect, paint());
                else c.getDrawFormat().draw(canvas, c.format(tableData.getT().get(r)), rect, paint());
                if (grid) canvas.drawRect(rect, linePaint);
                x += widths[i];
            }
            y += h;
        }
    }
}
