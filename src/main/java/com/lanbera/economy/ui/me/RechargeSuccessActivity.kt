/*
 * Confirmation screen shown after a recharge, titled through the base class, with two exits: back
 * to the main screen, or just closing to return to the previous screen and recharge again.
 */
package com.lanbera.economy.ui.me

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityRechargeSuccessBinding
import com.lanbera.economy.ui.MainActivity

class RechargeSuccessActivity : BaseBindingActivity<ActivityRechargeSuccessBinding>("充值成功") {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initEvent() {
        viewBinding.tvBack.setOnClickListener {
            // Finishes every activity above MainActivity; the false flag keeps MainActivity itself
            // open.
            ActivityUtils.finishToActivity(MainActivity::class.java, false)
        }
        viewBinding.tvToRecharge.setOnClickListener {
            finish()
        }
    }

    private fun initData() {
    }

    private fun initViews() {
    }
}
