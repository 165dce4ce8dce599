package com.smile.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * desc: 正方形
 */

public class SquareImageView extends AppCompatImageView {
		public SquareImageView(Context context) {
				super(context);
		}

		public SquareImageView(Context context, AttributeSet attrs) {
				super(context, attrs);
		}

		public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
				super(context, attrs, defStyleAttr);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
				// The width spec also serves as the height spec, so the parent's height constraint
				// is ignored. With an exact width the view comes out square.
				super.onMeasure(widthMeasureSpec, widthMeasureSpec);
		}
}
