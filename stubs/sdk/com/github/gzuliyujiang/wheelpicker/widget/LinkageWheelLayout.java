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
            if (level == 0) fillSecond(0);
            if (level <= 1) fillThird(0);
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
        firstWheelView.setData(provider.provideFirstData(), firstValue == null ? 0 : provider.findFirstIndex(firstValue));
        fillSecond(secondValue == null ? 0 : provider.findSecondIndex(firstWheelView.getCurrentPosition(), secondValue));
        fillThird(thirdValue == null ? 0 : provider.findThirdIndex(firstWheelView.getCurrentPosition(),
                secondWheelView.getCurrentPosition(), thirdValue));
    }

    private void fillSecond(int position) {
        boolean none = firstWheelView.getData().isEmpty();
        secondWheelView.setData(none ? new ArrayList<>() : provider.linkageSecondData(firstWheelView.getCurrentPosition()), position);
    }

    private void fillThird(int position) {
        boolean none = !provider.thirdLevelVisible() || secondWheelView.getData().isEmpty();
        thirdWheelView.setData(none ? new ArrayList<>() : provider.linkageThirdData(firstWheelView.getCurrentPosition(),
                secondWheelView.getCurrentPosition()), position);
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

    public WheelView getThirdWheelView() {
        return thirdWheelView;
    }
}
