/*
 * Confirmation screen for closing the account. Cancel just closes it. Confirm opens
 * CancelAccountSuccessActivity and finishes this screen, so Back does not return here.
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.os.Bundle
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityCancelAccountBinding

class CancelAccountActivity :
    BaseBindingActivity<ActivityCancelAccountBinding>("注销账号") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {

    }

    private fun initData() {
    }

    private fun initEvent() {
        viewBinding.tvCancel.setOnClickListener {
            finish()
        }
        viewBinding.tvOk.setOnClickListener {
            startActivity(Intent(this, CancelAccountSuccessActivity::class.java))
            finish()
        }
    }
}
