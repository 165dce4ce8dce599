package com.smile.base.widgets

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The loading dialog's message: its text followed by dots that come and go while animating.
 */
class LoadingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private var base: CharSequence = ""
    private var dots = 0
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            dots = (dots + 1) % 4
            text = base.toString() + ".".repeat(dots)
            if (running) postDelayed(this, 400)
        }
    }

    fun startAnim() {
        if (running) return
        running = true
        base = text.toString().trimEnd('.')
        dots = 0
        post(tick)
    }

    /** May be called from any thread (screens hide their loading dialog from worker threads); the text is reset on the view's own. */
    fun stopAnim() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            post { stopAnim() }
            return
        }
        running = false
        removeCallbacks(tick)
        text = base
    }
}
