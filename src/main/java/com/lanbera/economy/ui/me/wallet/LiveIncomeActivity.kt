/*
 * Shows a paged list of live-stream income entries under a header amount passed in by the caller.
 * The "money" extra is read once for the header. The list comes from WalletVm.myLiveProfitDetail,
 * and its results arrive through mLiveDetailsBean. They are handed to setListAdapter together with
 * the current page and the refresh layout. Pull-to-refresh resets page to 1, and load-more
 * advances it before requesting, so page is the last page asked for.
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

class LiveIncomeActivity : BaseVbVmActivity<ActivityBillDetails2Binding, WalletVm>("直播收益") {

    /**
     * 1-based page index, shared by the request calls and the observer, which passes it to
     * setListAdapter along with each result.
     */
    private var page = 1
    private var mBillDetailsAdapter = BillDetailsAdapter()
    private var money: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // The first page is requested only after the observer and the refresh listeners are in
        // place.
        viewModel.myLiveProfitDetail(page)
    }

    private fun initViews() {
        with(viewBinding) {
            listContent.run {
                vertical()
                divider()
                adapter = mBillDetailsAdapter
            }
            tvDes.text = "直播收入(元)"
        }
    }

    private fun initData() {
        intent.extras?.let {
            // A missing extra leaves money empty, so the header shows just "¥".
            money = it.getString("money", "")
        }
        viewBinding.tvMoney.text = "¥${money}"
        viewModel.mLiveDetailsBean.observe(this) {
            it.setListAdapter(mBillDetailsAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.myLiveProfitDetail(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: from page 1, the first load-more requests page 2 and leaves page
                // at 2.
                viewModel.myLiveProfitDetail(++page)
            }
        })
    }

}
