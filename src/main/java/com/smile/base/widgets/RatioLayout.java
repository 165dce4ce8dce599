package com.smile.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smile.base.ui.R;

/**
 * desc: 保持宽高比例
 */

public class RatioLayout extends FrameLayout {

		// 宽高比例
		private float mPicRatio = 2.4f;

		public RatioLayout(Context context) {
				this(context, null);
		}

		public RatioLayout(Context context, AttributeSet attrs) {
				super(context, attrs);

				TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
				// 未设置属性时保留默认比例
				mPicRatio = a.getFloat(R.styleable.RatioLayout_rl_picRatio, mPicRatio);
				// The TypedArray must be recycled once the ratio is read.
				a.recycle();
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				int widthSpecMode = View.MeasureSpec.getMode(widthMeasureSpec);
				int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);

				if (widthSpecMode == View.MeasureSpec.EXACTLY) {
						// Padding is taken off first so the ratio applies to the content area. It
						// is added back for the measured width.
						widthSpecSize = widthSpecSize - getPaddingLeft() - getPaddingRight();

						// Height is content width divided by the ratio, rounded to the nearest
						// pixel. For example, 1080 px at 2.4 gives 450.
						int heightSpecSize = (int) (widthSpecSize / mPicRatio + 0.5f);
						int measuredHeight = getPaddingBottom() + heightSpecSize + getPaddingTop();

						int childWidthSpecSize = View.MeasureSpec.makeMeasureSpec(widthSpecSize + getPaddingLeft() + getPaddingRight(), View.MeasureSpec.EXACTLY);
						int childHeightSpecSize = View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY);

						measureChildren(childWidthSpecSize, childHeightSpecSize);
						setMeasuredDimension(widthSpecSize + getPaddingLeft() + getPaddingRight(), measuredHeight);
				} else {
						// Without an exact width (wrap_content or unspecified), plain FrameLayout
						// measuring is used and the ratio is not kept.
						super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				}
		}
}
