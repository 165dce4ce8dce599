// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): a working date
// picker of three wheels (year, month, day) kept inside a range; months and days follow the year
// and month picked.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheelView;
    private final WheelView monthWheelView;
    private final WheelView dayWheelView;
    private DateEntity start = DateEntity.target(1900, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private DateEntity selected;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheelView = addWheel(context);
        monthWheelView = addWheel(context);
        dayWheelView = addWheel(context);
        refresh(DateEntity.today());
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            refresh(DateEntity.target(getSelectedYear(), getSelectedMonth(), getSelectedDay()));
            if (listener != null) listener.onDateSelected(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        });
        return wheel;
    }

    public void setRange(DateEntity start, DateEntity end) {
        this.start = start;
        this.end = end;
        refresh(selected);
    }

    public void setDefaultValue(DateEntity date) {
        refresh(date);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Fills the wheels for the date, clamped into the range and into its month. */
    private void refresh(DateEntity date) {
        if (date.toValue() < start.toValue()) date = start;
        if (date.toValue() > end.toValue()) date = end;
        int year = date.getYear();
        int firstMonth = year == start.getYear() ? start.getMonth() : 1;
        int lastMonth = year == end.getYear() ? end.getMonth() : 12;
        int month = Math.max(firstMonth, Math.min(lastMonth, date.getMonth()));
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        int firstDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int lastDay = Math.min(c.getActualMaximum(Calendar.DAY_OF_MONTH),
                year == end.getYear() && month == end.getMonth() ? end.getDay() : 31);
        int day = Math.max(firstDay, Math.min(lastDay, date.getDay()));
        yearWheelView.setData(range(start.getYear(), end.getYear()), year - start.getYear());
        monthWheelView.setData(range(firstMonth, lastMonth), month - firstMonth);
        dayWheelView.setData(range(firstDay, lastDay), day - firstDay);
        selected = DateEntity.target(year, month, day);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    public WheelView getYearWheelView() {
        return yearWheelView;
    }

    public WheelView getMonthWheelView() {
        return monthWheelView;
    }

    public WheelView getDayWheelView() {
        return dayWheelView;
    }

    public int getSelectedYear() {
        return (Integer) yearWheelView.getCurrentItem();
    }

    public int getSelectedMonth() {
        return (Integer) monthWheelView.getCurrentItem();
    }

    public int getSelectedDay() {
        return (Integer) dayWheelView.getCurrentItem();
    }
}
