/*
 * Shows the system-message list, built like the other message screens. A vertical list with
 * dividers gets the adapter, then 1000 empty-string items, and no click handling is wired.
 */
package com.lanbera.economy.ui.me.message

import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityMessageSystemBinding
import com.lanbera.economy.ui.adapter.message.MessageSystemAdapter

class MessageSystemActivity : BaseBindingActivity<ActivityMessageSystemBinding>("系统消息") {

    private var mMessageSystemAdapter: MessageSystemAdapter = MessageSystemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }


    private fun initViews() {
        viewBinding.listContent.vertical().divider().setAdapter(mMessageSystemAdapter)
    }

    private fun initData() {
        // Adds 1000 items one addData call at a time, on the main thread during onCreate.
        repeat(1000) {
            mMessageSystemAdapter.addData("")
        }
    }

    private fun initEvent() {}

}
