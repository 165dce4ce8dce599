/*
 * Shows the interaction-message list. onCreate attaches a new adapter to a vertical list with
 * dividers, then fills it with 100 empty-string items. initEvent is empty, so no click handling is
 * set up.
 */
package com.lanbera.economy.ui.me.message

import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityMessageInteractionBinding
import com.lanbera.economy.ui.adapter.message.MessageInteractionAdapter

class MessageInteractionActivity : BaseBindingActivity<ActivityMessageInteractionBinding>("互动消息") {

    /**
     * Held for the activity's lifetime; every item added in initData goes to this one instance.
     */
    private val mMessageInteractionAdapter: MessageInteractionAdapter = MessageInteractionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }


    private fun initViews() {
        viewBinding.listContent.vertical().divider().setAdapter(mMessageInteractionAdapter)
    }

    private fun initData() {
        repeat(100) {
            mMessageInteractionAdapter.addData("")
        }
    }

    private fun initEvent() {}

}
