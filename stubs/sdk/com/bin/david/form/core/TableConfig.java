// Stand-in for SmartTable (com.bin.david.form): table settings. The row and column sequence
// headers are not drawn, so their switches are only kept.
package com.bin.david.form.core;

import android.graphics.Color;

import com.bin.david.form.data.style.LineStyle;

public class TableConfig {
    private boolean showTableTitle = true, showXSequence = true, showYSequence = true;
    private LineStyle contentGridStyle = new LineStyle(1f, Color.LTGRAY);
    private LineStyle columnTitleGridStyle = new LineStyle(1f, Color.LTGRAY);

    public boolean isShowTableTitle() { return showTableTitle; }
    public void setShowTableTitle(boolean show) { showTableTitle = show; }
    public boolean isShowXSequence() { return showXSequence; }
    public void setShowXSequence(boolean show) { showXSequence = show; }
    public boolean isShowYSequence() { return showYSequence; }
    public void setShowYSequence(boolean show) { showYSequence = show; }
    public LineStyle getContentGridStyle() { return contentGridStyle; }
    public void setContentGridStyle(LineStyle style) { contentGridStyle = style; }
    public LineStyle getColumnTitleGridStyle() { return columnTitleGridStyle; }
    public void setColumnTitleGridStyle(LineStyle style) { columnTitleGridStyle = style; }
}
