/*
 * Puts a tip string, by default an asterisk and a space, in front of the text given at
 * construction and paints its first character in the tip color and bold. The tip text and color
 * come from styled attributes, and the prefix is built once, in the constructor.
 */
package com.lanbera.economy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanbera.economy.R;

public class SnRequiredTipTextView extends AppCompatTextView {

	private String tipText;
	private int tipColor = 0xffff2e2e;

	public SnRequiredTipTextView(Context context) {
		this(context, null);
	}

	public SnRequiredTipTextView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SnRequiredTipTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray taa = context.obtainStyledAttributes(attrs, R.styleable.SnRequiredTipTextView);
		// A missing srtTipText falls back to an asterisk and a space.
		tipText = taa.getString(R.styleable.SnRequiredTipTextView_srtTipText);
		tipColor = taa.getColor(R.styleable.SnRequiredTipTextView_srtTipColor, tipColor);

		if (tipText == null)
			tipText = "* ";
		taa.recycle();
		init();
	}

	/**
	 * Only the first character gets the color and bold spans. Text set later through setText
	 * replaces this spanned string and gets no prefix.
	 */
	private void init() {
		SpannableString sp = new SpannableString(tipText + getText());
		StyleSpan tipTextSpan = new StyleSpan(Typeface.BOLD);
		sp.setSpan(new ForegroundColorSpan(tipColor), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		sp.setSpan(tipTextSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		setText(sp);
	}
}
