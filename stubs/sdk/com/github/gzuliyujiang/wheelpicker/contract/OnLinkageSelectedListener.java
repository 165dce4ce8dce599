// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): linked items were picked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkageSelectedListener {
    void onLinkageSelected(Object first, Object second, Object third);
}
