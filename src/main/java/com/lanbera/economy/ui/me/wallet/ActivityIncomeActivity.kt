/*
 * Shows a paged list of invite profit details under a total amount passed in as the money extra.
 * The page counter is shared by the first request in onCreate, the refresh and load-more listener,
 * and the LiveData observer, which passes every result to setListAdapter together with the current
 * page and the refresh layout.
 */
package com.lanbera.economy.ui.me.wallet

import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityBillDetails2Binding
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.BillDetailsAdapter
import com.lanbera.economy.vm.WalletVm

class ActivityIncomeActivity :
    BaseVbVmActivity<ActivityBillDetails2Binding, WalletVm>("活动红包") {

    /**
     * Starts at 1, is reset to 1 by pull-to-refresh and is advanced by load-more.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        // initData registers the observer before the first request below is sent.
        initData()
        initEvent()
        viewModel.myInviteProfitDetail(page)
    }

    private fun initViews() {
        viewBinding.apply {
            listContent.vertical()
            listContent.divider()
            listContent.adapter = mBillDetailsAdapter
            tvDes.text = "红包收入(元)"
        }
    }

    /**
     * Property initializers run at construction, so the adapter exists before initViews attaches
     * it.
     */
    private var mBillDetailsAdapter = BillDetailsAdapter()

    private fun initData() {
        intent.extras?.let {
            // A missing extra leaves the empty default, so the label shows only the currency sign.
            money = it.getString("money", "")
        }
        viewBinding.tvMoney.text = "¥$money"
        viewModel.mLiveDetailsBean.observe(this) {
            it.setListAdapter(mBillDetailsAdapter, page, viewBinding.refresh)
        }
    }

    private var money = ""

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.myInviteProfitDetail(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: after page 1 the request asks for page 2, and page already holds
                // 2 when the result reaches the observer.
                viewModel.myInviteProfitDetail(++page)
            }

        })


    }
}
