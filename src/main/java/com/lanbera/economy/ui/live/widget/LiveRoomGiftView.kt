/*
 * Shows one gift row that slides in, pulses its count label, and slides out once it has gone more
 * than three seconds without a refresh. Each constructor inflates the binding, wires the animation
 * listeners, stamps lastTime and starts a Timer. The Timer thread polls lastTime while callers
 * push it forward with refreshLastTime. When the exit animation ends, the view's tag is passed to
 * removeCallBack, so the owner must set the tag to whatever identifies the gift.
 */
package com.lanbera.economy.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.Animation.AnimationListener
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import com.lib.core.runOnUIThread
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ItemLiveRoomGiftBinding
import java.util.Timer
import kotlin.concurrent.timerTask

class LiveRoomGiftView : LinearLayout {
    lateinit var viewBinding: ItemLiveRoomGiftBinding
    private val inAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.live_gift_in) as TranslateAnimation
    }
    private val outAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.live_gift_out) as TranslateAnimation
    }
    /**
     * Runs the pulse on the count label once the entrance animation has finished.
     */
    private val giftNumberAnim = NumberAnim()
    /**
     * Starts at 1, so the first refreshGiftCount call shows "x2".
     */
    var giftCount = 1
    /**
     * Milliseconds of the last refresh; the Timer thread reads it while UI code writes it.
     */
    var lastTime = 0L

    /**
     * Called with this view's tag when the exit animation ends; it does nothing until the owner
     * replaces it.
     */
    var removeCallBack: (giftId: Any) -> Unit = {}

    constructor(context: Context) : super(context) {
        viewBinding =
            ItemLiveRoomGiftBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initData()
        initEvent()
        // Stamped before the Timer starts; left at 0, the first check would already exceed 3000 ms
        // and the row would exit at once.
        lastTime = System.currentTimeMillis()
        clearTimeGift()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding =
            ItemLiveRoomGiftBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initData()
        initEvent()
        lastTime = System.currentTimeMillis()
        clearTimeGift()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        viewBinding =
            ItemLiveRoomGiftBinding.inflate(LayoutInflater.from(getContext()), this, true)
        initData()
        initEvent()
        lastTime = System.currentTimeMillis()
        clearTimeGift()
    }


    private fun clearTimeGift() {
        //每1S检查一次 超过3S没有刷新则播放退出动画
        val timer = Timer()
        // Runs at 0 ms and then every 1000 ms; with no refresh, checks at 1000, 2000 and 3000 ms
        // pass (3000 is not > 3000), and the one at 4000 ms fires.
        timer.schedule(timerTask {
            if (System.currentTimeMillis() - lastTime > 3000) {
                // Stops polling so the exit animation is started only once per view.
                timer.cancel()
                // The TimerTask runs on the Timer's own thread, so the animation is posted to the
                // UI thread.
                runOnUIThread {
                    playOutAnim()
                }
            }
        }, 0, 1000)
    }

    private fun initEvent() {
        inAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                playTextAnim()
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
        outAnim.setAnimationListener(object : AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The tag is the only value passed, so the owner can remove the row it set that
                // tag on.
                removeCallBack.invoke(tag)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
    }

    private fun initData() {

    }


    /**
     * Raises the count and rewrites the label in the "x<count>" form.
     */
    fun refreshGiftCount() {
        synchronized(giftCount as Any) {
            giftCount++
            viewBinding.mtvGiftNum.text = "x$giftCount"
        }
    }

    /**
     * Pushes the three-second exit deadline forward from now.
     */
    fun refreshLastTime() {
        lastTime = System.currentTimeMillis()
    }

    fun playInAnim() {
        startAnimation(inAnim)
    }

    fun playOutAnim() {
        startAnimation(outAnim)
    }

    fun playTextAnim() {
        giftNumberAnim.showAnimator(viewBinding.mtvGiftNum)
    }
}
