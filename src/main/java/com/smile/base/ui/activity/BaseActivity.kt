/*
 * Root activity that makes the status bar transparent on creation and hides the soft keyboard when
 * the user taps outside the focused text field. Every touch goes through dispatchTouchEvent, which
 * checks the focused view on finger-down and then passes the event on unchanged.
 */
package com.smile.base.ui.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils

open class BaseActivity : AppCompatActivity() {

    /**
     * Both onCreate overloads apply the same status-bar change, so it holds whichever one the
     * system calls.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        BarUtils.transparentStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (isShouldHideKeyboard(focusedView, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focusedView?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 判断当前点击事件是否应该将键盘隐藏
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Only a focused EditText can trigger hiding; no focus or any other view returns false.
        if (v != null && (v is EditText)) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            // The bounds are window-relative, and the strict comparisons count a tap exactly on an
            // edge as outside: left 100 and width 200 give right 300, so x = 300 hides the
            // keyboard.
            val right = left + v.getWidth()
            //如果当前view获得焦点，并且不在输入框范围内，就表示应该收起键盘
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

}
