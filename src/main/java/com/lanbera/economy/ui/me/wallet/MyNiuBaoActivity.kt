/*
 * Recharge screen that lists recharge levels, lets the user pick one, and pays for it by WeChat or
 * Alipay through a payment-way dialog. The level list comes from rechargeLevelList. The adapter's
 * selIndex marks the chosen level and is read both for the button label and when paying. payway
 * first creates an order via recharge, then hands the result to alipay or wechatPay. For Alipay,
 * the success screen opens from its callback; for WeChat, it opens from the "PAY_SUCCESS" bus
 * handler when errCode is 0. BusUtils registration in onCreate is paired with unregistration in
 * onDestroy.
 */
package com.lanbera.economy.ui.me.wallet

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.BusUtils
import com.lib.core.removeAnimation
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityMyNiuBaoBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.adapter.RechargeAdapter
import com.lanbera.economy.ui.me.RechargeSuccessActivity
import com.lanbera.economy.ui.me.wallet.dialog.DialogPayWay
import com.lanbera.economy.vm.WalletVm
import com.tencent.mm.opensdk.modelbase.BaseResp

class MyNiuBaoActivity : BaseVbVmActivity<ActivityMyNiuBaoBinding, WalletVm>("我的牛宝") {

    private val mRechargeAdapter = RechargeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this registration wechatPayResult would never receive "PAY_SUCCESS" posts.
        BusUtils.register(this)
        initViews()
        initData()
        initEvent()
        viewModel.rechargeLevelList {
            mRechargeAdapter.setNewInstance(it.toMutableList())
            if (it.isNotEmpty()) {
                // The label starts with the first level's price, e.g. showPrice "6" gives
                // "立即充值6元".
                viewBinding.tvSubmit.text = "立即充值${it.first().showPrice}元"
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    @BusUtils.Bus(tag = "PAY_SUCCESS")
    fun wechatPayResult(resp: BaseResp) {
        // errCode 0 is treated as success; any other code leaves the user on this screen without a
        // message.
        if (resp.errCode == 0) {
            startActivity(Intent(this@MyNiuBaoActivity, RechargeSuccessActivity::class.java))
        }
    }

    private fun initViews() {
        viewBinding.apply {
            listContent.adapter = mRechargeAdapter
            listContent.vertical(3).removeAnimation()
            titleBinding.tvBaseRightBtn.text = "充值明细"
            titleBinding.tvBaseRightBtn.textSize = 14f
            titleBinding.tvBaseRightBtn.setTextColor(Color.parseColor("#222222"))
            // The balance is read once from UserMgr at creation, so this text is not updated here
            // after a recharge.
            tvNiubao.text = UserMgr.mgr.banlance.balance.toString()
        }

    }

    private fun initData() {

    }

    private fun initEvent() {
        titleBinding.tvBaseRightBtn.setOnClickListener {
            startActivity(Intent(this@MyNiuBaoActivity,BillDetailsActivity::class.java))
        }
        mRechargeAdapter.setOnItemClickListener { adapter, view, position ->
            mRechargeAdapter.selIndex = position
            viewBinding.tvSubmit.text =
                "立即充值${mRechargeAdapter.data[position].showPrice}元"
        }
        viewBinding.tvSubmit.setOnClickListener {
            // Guards the index lookups below while the level list has not loaded or came back
            // empty.
            if (mRechargeAdapter.data.isEmpty()) return@setOnClickListener
            val dialog = DialogPayWay(mContext)
            // The dialog gets the selected level, and its callback feeds the chosen pay type back
            // into payway.
            dialog.rechargeLevelBean = mRechargeAdapter.data[mRechargeAdapter.selIndex]
            dialog.callback = { paytype->
                payway(paytype)
            }
            dialog.show()
        }
    }

    // paytype: 1 = WeChat Pay, 2 = Alipay
    fun payway(paytype: Int){


        // The recharge callback's result is the order data handed to the chosen payment call; a
        // paytype other than 1 or 2 does nothing after the order is created.
        viewModel.recharge(mRechargeAdapter.data[mRechargeAdapter.selIndex].rechargeLevelId, paytype ) {
            if (paytype == 2) {
                // Only the Alipay path opens the success screen from a callback; the WeChat path
                // relies on wechatPayResult.
                viewModel.alipay(this, it) {
                    startActivity(Intent(this@MyNiuBaoActivity, RechargeSuccessActivity::class.java))
                }
            }
            if (paytype == 1) {
                viewModel.wechatPay(mContext,it)
            }
        }
    }

}
