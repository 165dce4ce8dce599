/*
 * Shows a stack of gift banners, one per gift id, found through the view tag. A repeat gift
 * refreshes its existing banner. A new gift adds a banner, but first, when three or more are
 * showing, it sends the older of the first two out. Each banner removes itself through
 * removeCallBack.
 */
package com.lanbera.economy.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LiveRoomGiftRootView : LinearLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * 展示礼物
     * @param giftId 礼物ID
     */
    fun showGift(giftId: String) {
        findViewWithTag<LiveRoomGiftView>(giftId)?.let {
            (it as LiveRoomGiftView).apply {
                refreshLastTime()
                refreshGiftCount()
                playTextAnim()
            }
        }
            ?: let {
                if (this.childCount >= 3) {
                    // Only children 0 and 1 are compared, and the one with the smaller lastTime
                    // leaves. For example, 1000 against 2000 sends child 0 out, and a tie also
                    // sends child 0 out.
                    if ((getChildAt(0) as LiveRoomGiftView).lastTime > (getChildAt(1) as LiveRoomGiftView).lastTime) {
                        (getChildAt(1) as LiveRoomGiftView).playOutAnim()
                    } else {
                        (getChildAt(0) as LiveRoomGiftView).playOutAnim()
                    }
                }

                getNewGiftView(giftId)
                    .apply {
                        this@LiveRoomGiftRootView.addView(this)
                        playInAnim()
                    }
            }
    }


    private fun getNewGiftView(giftId: String): LiveRoomGiftView {
        return LiveRoomGiftView(this.context).apply {
            tag = giftId

            // The banner hands its tag back, and removeGift looks up the view with that tag and
            // removes it.
            removeCallBack = {
                removeGift(it)
            }
        }
    }


    fun removeGift(tag: Any?) {
        this.removeView(findViewWithTag(tag) as LiveRoomGiftView?)
    }
}
