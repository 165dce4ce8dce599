/*
 * Withdrawal form that shows the total profit from UserMgr, lets the user pick WeChat or Alipay
 * and enter an amount, and then submits a cash-out. patMethod holds the chosen method, and each
 * option's click handler keeps it in step with the selected state of the two option views.
 * Submitting is refused unless userDetail.isRealname is 1; otherwise the user is sent to real-name
 * verification instead.
 */
package com.lanbera.economy.ui.me.wallet

import android.content.Intent
import com.lib.core.text
import com.lanbera.economy.ext.setOnClickDebouncing
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityWithdrawalBinding
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.setup.auth.RealnameAuthActivity
import com.lanbera.economy.vm.WalletVm
import android.os.Bundle

class WithdrawalActivity : BaseVbVmActivity<ActivityWithdrawalBinding, WalletVm>("提现") {

    // 1 = WeChat, 2 = Alipay
    private var patMethod = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        viewBinding.tvMoney.text = UserMgr.mgr.banlance.showTotalProfit
    }

    private fun initData() {
        // The default is WeChat, matching the selected flags set on the next two lines.
        patMethod = 1
        viewBinding.tvWachet.isSelected = true
        viewBinding.tvAlipay.isSelected = false
    }

    private fun initEvent() {
        viewBinding.tvAll.setOnClickListener {
            // "All" fills the field with the formatted showTotalProfit string, the same text shown
            // in tvMoney.
            viewBinding.etMoney.setText(UserMgr.mgr.banlance.showTotalProfit)
        }

        viewBinding.tvWachet.setOnClickListener {
            patMethod = 1
            viewBinding.tvWachet.isSelected = true
            viewBinding.tvAlipay.isSelected = false
        }

        viewBinding.tvAlipay.setOnClickListener {
            patMethod = 2
            viewBinding.tvWachet.isSelected = false
            viewBinding.tvAlipay.isSelected = true
        }

        viewBinding.tvSubmit.setOnClickDebouncing {
            // Any value other than 1, including 0, counts as unverified.
            if (UserMgr.mgr.userDetail.isRealname != 1) {
                startActivity(Intent(this@WithdrawalActivity, RealnameAuthActivity::class.java))
                showToast("请先实名认证")
                return@setOnClickDebouncing
            }
            // The amount is sent as the entered text; the completion callback is empty, so nothing
            // happens here once the submit finishes.
            viewModel.submitCashOut(patMethod, viewBinding.etMoney.text()) {

            }
        }
    }

}
