/*
 * Shows the wallet-notification list. onCreate attaches the adapter to a vertical divided list,
 * then adds 1000 empty-string items, and initEvent sets nothing up.
 */
package com.lanbera.economy.ui.me.message

import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityMessageWalletBinding
import com.lanbera.economy.ui.adapter.message.MessageWalletAdapter

class MessageWalletActivity : BaseBindingActivity<ActivityMessageWalletBinding>("钱包通知") {

    /**
     * The type is inferred from the constructor; it is a var, though nothing in this class
     * reassigns it.
     */
    private var mMessageWalletAdapter = MessageWalletAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }


    private fun initViews() {
        viewBinding.listContent.vertical().divider().setAdapter(mMessageWalletAdapter)
    }

    private fun initData() {
        repeat(1000) {
            mMessageWalletAdapter.addData("")
        }
    }

    private fun initEvent() {}

}
