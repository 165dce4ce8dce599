/*
 * Wallet summary screen that shows total, live and invite profit and opens the withdrawal screen
 * or one of two income-detail screens. Figures are fetched in onResume, so they are reloaded each
 * time the screen returns to the foreground, for example after leaving the withdrawal screen. Each
 * detail screen receives its matching amount under the "money" key, read from
 * viewModel.mBalanceBean at click time.
 */
package com.lanbera.economy.ui.me.wallet

import android.content.Intent
import android.os.Bundle
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityMyIncomeBinding
import com.lanbera.economy.vm.WalletVm

class MyIncomeActivity : BaseVbVmActivity<ActivityMyIncomeBinding, WalletVm>("我的钱包") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // The callback fills the three text views with the already formatted show* strings of the
        // fetched balance.
        viewModel.fetchMyBalance {
            viewBinding.tvBalance.text = it.showTotalProfit
            viewBinding.tvLiveMoney.text = it.showLiveProfit
            viewBinding.tvInviteMoney.text = it.showInviteProfit
        }
    }


    private fun initViews() {
    }

    private fun initData() {

    }

    private fun initEvent() {
        with(viewBinding) {
            stvWithdrawal.setOnClickListener {
                startActivity(Intent(this@MyIncomeActivity, WithdrawalActivity::class.java))
            }
            llLiveBill.setOnClickListener {
                val bundle = Bundle()
                // LiveIncomeActivity reads this extra under "money" and shows it as its header
                // amount.
                bundle.putString("money", viewModel.mBalanceBean.showLiveProfit)
                startActivity(Intent(this@MyIncomeActivity, LiveIncomeActivity::class.java).putExtras(bundle))
            }
            llRedPackageBill.setOnClickListener {
                val bundle = Bundle()
                // The invite-profit figure goes to ActivityIncomeActivity under the same "money"
                // key.
                bundle.putString("money", viewModel.mBalanceBean.showInviteProfit)
                startActivity(Intent(this@MyIncomeActivity, ActivityIncomeActivity::class.java).putExtras(bundle))
            }
        }

    }

}
