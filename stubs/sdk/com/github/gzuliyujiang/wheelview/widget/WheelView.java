// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview): a working wheel of
// items built on the framework's NumberPicker; it shows each item's toString().
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private int textAlign;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows the items and selects the one at position (clamped into the list). */
    public void setData(List<?> items, int position) {
        data = items == null ? new ArrayList<>() : items;
        String[] labels = new String[Math.max(1, data.size())];
        labels[0] = "";
        for (int i = 0; i < data.size(); i++) labels[i] = String.valueOf(data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
        setValue(Math.max(0, Math.min(position, labels.length - 1)));
    }

    public List<?> getData() {
        return data;
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(getCurrentPosition());
    }

    public int getCurrentPosition() {
        return Math.min(getValue(), Math.max(0, data.size() - 1));
    }

    public int getTextAlign() {
        return textAlign;
    }

    /** Kept for the picker's callers; NumberPicker always centres its text. */
    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }
}
