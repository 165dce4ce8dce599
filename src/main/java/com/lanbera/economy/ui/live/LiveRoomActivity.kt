/*
 * Live room screen that wires up taps. Tapping anywhere on the root shows a randomly named gift,
 * the share icon opens LiveRoomShareDialog, and a debounced close button finishes the activity.
 * When the activity is destroyed it tears down the chat and video views.
 */
package com.lanbera.economy.ui.live

import android.os.Bundle
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityLiveRoomBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.live.dialog.LiveRoomShareDialog
import java.util.Random

class LiveRoomActivity : BaseBindingActivity<ActivityLiveRoomBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initEvent() {
        viewBinding.root.setOnClickListener {
            // nextInt(10) yields 0 to 9, so the names range from gift0 to gift9.
            viewBinding.llGiftRoot.showGift("gift${Random().nextInt(10)}")
        }
        viewBinding.ivShare.setOnClickListener {
            LiveRoomShareDialog(mContext).show()
        }
        viewBinding.ivClose.setOnClickDebouncing {
            finish()
        }
    }

    private fun initData() {

    }

    private fun initViews() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // The chat and video views are released explicitly when the activity ends.
        viewBinding.lrChat.onDestroy()
        viewBinding.liveVideo.destroy()

    }

}
