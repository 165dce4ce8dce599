// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): a date was picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDateSelectedListener {
    void onDateSelected(int year, int month, int day);
}
