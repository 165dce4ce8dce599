/*
 * Draws a row of video preview thumbnails, each scaled to the view's height, with a stroked
 * selection frame on top that follows a horizontal drag. Assigning previewImages decodes a sampled
 * subset of the files and sets the shared scale matrix. It therefore needs previewWidth,
 * previewHeight and a measured size first. onDraw then paints the thumbnails and then the frame,
 * and drag moves map the finger position to a file in previewImages that is passed to
 * onSelCallBack.
 */
package com.lanbera.economy.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import java.io.File

class VideoThumbSeekBar : View {


    private var mOffsetX: Float = 0f

    private var mPaint: Paint? = null

    /**
     * 视频时长
     */
    var videoDuration: Long = 0L

    /**
     * 预览的宽度
     */
    var previewWidth = 0

    /**
     * 预览的高度
     */
    var previewHeight = 0

    /**
     * 每一张图片的宽度
     */
    private var mEveryImageWidth = 0f

    /**
     * 当前选中路径回调
     */
    var onSelCallBack: (File) -> Unit = {}

    /**
     * 预览图集合
     */
    var previewImages: List<File> = mutableListOf()
        set(value) {
            field = value
            // Tile width keeps the preview aspect ratio at the view height, e.g. 160×90 previews
            // in a 90 px tall view give 160 px tiles.
            mEveryImageWidth = previewWidth.toFloat() / previewHeight * measuredHeight
            // Sampling stride: an 800 px wide view holds 5 such tiles, so every 5th file is
            // decoded; both divisors are held at 1 or more.
            val iCount = (measuredWidth / mEveryImageWidth.toInt().coerceAtLeast(1)).coerceAtLeast(1)
            this.mBitmapTemp.clear()
            value.forEachIndexed { index, file ->
                if (index % iCount == 0) {
                    this.mBitmapTemp.add(ImageUtils.getBitmap(file))
                }
            }
            // The final file is always appended, so it appears twice when the stride already
            // picked it.
            value.lastOrNull()?.let { this.mBitmapTemp.add(ImageUtils.getBitmap(it)) }
            // Scales a bitmap that is previewWidth pixels wide to exactly one tile width.
            val scale = (this.mEveryImageWidth / previewWidth)
            this.mMatrix.setScale(scale, scale)
            this.invalidate()
        }

    private var mMatrix = Matrix()

    /**
     * 缩略图集合
     */
    private var mBitmapTemp = arrayListOf<Bitmap>()

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let { c ->
            drawableBitmap(c)
            drawableRoundSelBitmap(c)
        }
    }

    /**
     * 绘制选中框
     */
    private fun drawableRoundSelBitmap(canvas: Canvas) {
        val strokeWidth = SizeUtils.dp2px(3f).toFloat()
        if (mPaint == null) {
            mPaint = Paint().also { paint ->
                paint.color = Color.parseColor("#FF8181")
                paint.strokeWidth = strokeWidth
                paint.style = Paint.Style.STROKE
            }
        }
        val rectF = RectF().apply {
            left = (strokeWidth / 2) + mOffsetX
            top = (strokeWidth / 2)
            right = (mEveryImageWidth) - (strokeWidth / 2) + mOffsetX
            bottom = measuredHeight - strokeWidth
        }
        // Shifts the frame back inside the view when the finger nears either edge, keeping its
        // width.
        if (rectF.left < 0) {
            rectF.left = 0f
            rectF.right = (mEveryImageWidth) - (strokeWidth / 2)
        }
        if (rectF.right > measuredWidth) {
            rectF.left = measuredWidth - (strokeWidth / 2) - (mEveryImageWidth)
            rectF.right = measuredWidth - (strokeWidth / 2)
        }
        canvas.drawRect(rectF, mPaint!!)
    }

    /**
     * 绘制所有缩略图
     */
    private fun drawableBitmap(canvas: Canvas) {
        if (this.mBitmapTemp.isEmpty()) return
        this.mBitmapTemp.forEachIndexed { index, bitmap ->
            canvas.save()
            // Each sampled bitmap is placed one tile width to the right of the previous one.
            canvas.translate(index * this.mEveryImageWidth, 0f)
            canvas.drawBitmap(bitmap, this.mMatrix, Paint())
            canvas.restore()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        // Centers the frame on the finger for every action, though only moves trigger a redraw.
        mOffsetX = x - this.mEveryImageWidth / 2
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                postInvalidate()
                // Example: in an 800 px view with 160 px tiles, x = 400 gives 400/640 = 0.625, so
                // 20 files select index 12; near the right edge the ratio exceeds 1, hence the
                // clamp below.
                val rf = (mOffsetX + this.mEveryImageWidth / 2) / (this.measuredWidth - this.mEveryImageWidth)
                if (this.mOffsetX >= 0 && this.mOffsetX <= this.measuredWidth && previewImages.isNotEmpty()) {
                    var previewIndex = (previewImages.size * rf).toInt()
                    if (previewIndex >= previewImages.size) {
                        previewIndex = previewImages.lastIndex
                    }
                    onSelCallBack(previewImages[previewIndex])
                }
            }
        }
        // Consuming every event, including the initial down, keeps move events arriving.
        return true
    }

}
