/*
 * Draws a rounded two-part ratio bar. The left segment takes mLeftNum's share of mLeftNum +
 * mRightNum of the width, and the right segment fills the rest after a 2dp gap. When both counts
 * are 0.0, one full-width pill in mNoneColor is drawn instead. All three constructors set up the
 * same three fill paints. onDraw reads the two counts each time it runs, and assigning them does
 * not itself trigger a redraw.
 */
package com.lanbera.economy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.smile.base.ui.dp

class GuessPkView : View {

    private val mNonePaint = Paint()
    private val mLeftPaint = Paint()
    private val mRightPaint = Paint()

    private val mLeftColor = Color.parseColor("#FF7474")
    private val mRightColor = Color.parseColor("#94D193")
    private val mNoneColor = Color.parseColor("#d4d4d4")

    /**
     * Only the ratio of the two counts matters: 3.0 and 1.0 give the left segment 3/(3+1) = 75% of
     * the width.
     */
    var mLeftNum = 0.0
    var mRightNum = 0.0

    constructor(context: Context?) : super(context) {
        mNonePaint.color = mNoneColor
        mNonePaint.style = Paint.Style.FILL

        mLeftPaint.color = mLeftColor
        mLeftPaint.style = Paint.Style.FILL

        mRightPaint.color = mRightColor
        mRightPaint.style = Paint.Style.FILL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        mNonePaint.color = mNoneColor
        mNonePaint.style = Paint.Style.FILL

        mLeftPaint.color = mLeftColor
        mLeftPaint.style = Paint.Style.FILL

        mRightPaint.color = mRightColor
        mRightPaint.style = Paint.Style.FILL
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mNonePaint.color = mNoneColor
        mNonePaint.style = Paint.Style.FILL

        mLeftPaint.color = mLeftColor
        mLeftPaint.style = Paint.Style.FILL

        mRightPaint.color = mRightColor
        mRightPaint.style = Paint.Style.FILL
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Both counts at zero would make the share 0/0, so the empty grey bar is drawn instead.
        if (mLeftNum == 0.0&& mRightNum ==0.0) {
            drawableNoneView(canvas)
        }else{
            drawableStateView(canvas)
        }
    }

    private fun drawableStateView(canvas: Canvas) {
        // Example: width 200px, mLeftNum 1, mRightNum 4 gives a left segment ending at 200 × 1/5 =
        // 40px. If mLeftNum is 0 with mRightNum above 0, this segment has zero width.
        var mLeftView = RectF(
            0f, 0f, (width.toFloat() * (mLeftNum / (mLeftNum + mRightNum))).toFloat(), height.toFloat()
        )
        // A radius of half the height gives each segment semicircular ends.
        canvas.drawRoundRect(mLeftView, height.toFloat() / 2, height / 2f, mLeftPaint)

        // The right segment starts 2dp past the left one's end and runs to the full width, leaving
        // a visible gap between the colours.
        var mRightView = RectF(
            mLeftView.right + 2.dp, 0f, width.toFloat(), height.toFloat()
        )
        canvas.drawRoundRect(mRightView, height / 2f, height / 2f, mRightPaint)
    }


    private fun drawableNoneView(canvas: Canvas) {
        LogUtils.e("drawableNoneView")
        var mLeftView = RectF(
            0f, 0f, width.toFloat(), height.toFloat()
        )
        canvas.drawRoundRect(mLeftView, height.toFloat() / 2, height / 2f, mNonePaint)

    }

}
