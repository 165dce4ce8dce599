// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): a working picker
// of up to three linked wheels whose items come from a LinkageProvider; a default value given
// before the data is applied when the data arrives.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView;
    private final WheelView secondWheelView;
    private final WheelView thirdWheelView;
    private LinkageProvider provider;
    private Object firstValue, secondValue, thirdValue;
    private OnLinkageSelectedListener listener;

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context, 0);
        secondWheelView = addWheel(context, 1);
        thirdWheelView = addWheel(context, 2);
    }

    private WheelView addWheel(Context context, int level) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (provider == null) return;
            if (level == 0) fillSecond(false);
            if (level <= 1) fillThird(false);
            if (listener != null) {
                listener.onLinkageSelected(firstWheelView.getCurrentItem(), secondWheelView.getCurrentItem(),
                        thirdWheelView.getCurrentItem());
            }
        });
        return wheel;
    }

    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) setData(provider);
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        List<?> data = provider.provideFirstData();
        firstWheelView.setData(data, firstValue == null || data.isEmpty() ? 0 : provider.findFirstIndex(firstValue));
        fillSecond(true);
        fillThird(true);
    }

    /** Fills the second wheel for the first wheel's item, at the default value or at the top. */
    private void fillSecond(boolean atDefault) {
        int first = firstWheelView.getCurrentPosition();
        List<?> data = firstWheelView.getData().isEmpty() ? new ArrayList<>() : provider.linkageSecondData(first);
        secondWheelView.setData(data, atDefault && secondValue != null && !data.isEmpty()
                ? provider.findSecondIndex(first, secondValue) : 0);
    }

    private void fillThird(boolean atDefault) {
        int first = firstWheelView.getCurrentPosition(), second = secondWheelView.getCurrentPosition();
        List<?> data = !provider.thirdLevelVisible() || secondWheelView.getData().isEmpty()
                ? new ArrayList<>() : provider.linkageThirdData(first, second);
        thirdWheelView.setData(data, atDefault && thirdValue != null && !data.isEmpty()
                ? provider.findThirdIndex(first, second, thirdValue) : 0);
    }

    public void setOnLinkageSelectedListener(OnLinkageSelectedListener listener) {
        this.listener = listener;
    }

    public WheelView getFirstWheelView() {
        return firstWheelView;
    }

    public WheelView getSecondWheelView() {
        return secondWheelView;
    }
}
