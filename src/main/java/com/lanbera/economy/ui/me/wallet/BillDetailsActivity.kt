/*
 * Shows a paged list of the user's recharge records. onCreate attaches the adapter and observer,
 * then requests page 1. Pull-to-refresh resets to page 1 and load-more asks for the next page.
 * Every result goes through setListAdapter with the current page and the refresh layout.
 */
package com.lanbera.economy.ui.me.wallet

import android.os.Bundle
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityBillDetailsBinding
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.RechargeDetailsAdapter
import com.lanbera.economy.vm.WalletVm

class BillDetailsActivity :
    BaseVbVmActivity<ActivityBillDetailsBinding, WalletVm>("充值明细") {

    /**
     * Shared with the observer, so each result is paired with the page that was last requested.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        viewModel.myRechargeList(page)

    }

    private fun initViews() {
        viewBinding.apply {
            listContent.vertical()
            listContent.divider()
            listContent.adapter = mBillDetailsAdapter

            // The qualified receiver is needed because inside apply this is the binding; the
            // observer is registered before myRechargeList is first called in onCreate.
            viewModel.mRechargeDetailBeanObserver.observe(this@BillDetailsActivity) {
                it.setListAdapter(mBillDetailsAdapter, page, refresh)
            }
        }
    }

    private fun initData() {

    }

    /**
     * Created at construction, so it is ready when initViews runs.
     */
    private var mBillDetailsAdapter = RechargeDetailsAdapter()

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.myRechargeList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments before requesting, so successive load-mores ask for pages 2, 3 and so
                // on.
                viewModel.myRechargeList(++page)
            }

        })
    }
}
