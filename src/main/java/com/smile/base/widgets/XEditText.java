/*
 * Each constructor goes straight to AppCompatEditText; getTrimmedString is the only addition.
 */
package com.smile.base.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that hands out its text without surrounding blanks.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTrimmedString() {
        // A null text gives an empty string. Otherwise trim cuts leading and trailing whitespace,
        // so "  138 " becomes "138".
        return getText() == null ? "" : getText().toString().trim();
    }
}
