/*
 * Shows a list of recommended stocks and re-requests it from SharesVM whenever the sort changes or
 * the list is pulled to refresh. The sort code is shared state: 0 and 1 are the descending and
 * ascending order of the percent column, and 2 and 3 are the same for the price column. Results
 * come back through an observed list that fills the adapter. The fragment reports which rows are
 * visible, and tapping a row opens the stock detail route.
 */
package com.lanbera.economy.ui.quotation

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.lib.core.vertical
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.databinding.FragmentSharesRecommendBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.shares.SharesAdapter
import com.lanbera.economy.ui.quotation.ext.firstAndLastVisiblePosition
import com.lanbera.economy.vm.SharesVM

class SharesRecommendFragment : BaseVbVmFragment<FragmentSharesRecommendBinding, SharesVM>() {

    private val mSharesAdapter = SharesAdapter()
    private var sort = 0
    private var page = 1

    /**
     * Observers and listeners are set up before the first request, so the first result already
     * finds the list observer in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        viewModel.getRecommendStock(sort)
    }

    private fun initViews() {
        viewBinding.listContent.vertical(1).adapter = mSharesAdapter
    }

    /**
     * Each emitted list is passed to setListAdapter with page, which is never changed here and
     * stays 1.
     */
    private fun initData() {
        viewModel.mSharesRecommendBeanListObserver.observe(this) { list ->
            list.setListAdapter(mSharesAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        // The range is handed to subList, so position must not exceed end and end must not exceed
        // the adapter's current data size.
        viewBinding.listContent.firstAndLastVisiblePosition { position, end ->
            LogUtils.e(position, end)
            viewModel.viewToUserStocks(mSharesAdapter.data.subList(position, end))
        }
        // A pull to refresh repeats the request with the current sort.
        viewBinding.refresh.setOnRefreshListener {
            viewModel.getRecommendStock(sort)
        }
        viewBinding.tvSortPercent.setOnClickDebouncing {
            // A tap on the percent column switches between 0 and 1. If the price column was active
            // (2 or 3), the tap resets the sort to 0, which is percent descending.
            sort = if (sort == 0) {
                1
            } else {
                0
            }
            sortSelView()
        }
        viewBinding.tvSortPrice.setOnClickDebouncing {
            // Same toggle for the price column: 2 becomes 3, and any other value becomes 2.
            sort = if (sort == 2) {
                3
            } else {
                2
            }
            sortSelView()
        }
        // Passes isIncrease as true when diffRate is zero or positive, so an unchanged stock
        // counts as rising.
        mSharesAdapter.onItemClick { adapter, view, position, item ->
            ARouter.getInstance()
                .build("/stock/info/")
                .withString("stockId", item.stockCode)
                .withString("stockName", item.stockName)
                .withBoolean("isIncrease", item.diffRate >= 0)
                .navigation()
        }
    }

    private fun sortSelView() {
        // Picks the arrow for the active column. 0 and 2 give the down icon and 1 and 3 give the
        // up icon; for example, sort 3 shows the up arrow on price.
        val sortDown =
            when (sort) {
                0 -> {
                    R.drawable.shares_down
                }
                1, 3 -> {
                    R.drawable.shares_up
                }
                2 -> {
                    R.drawable.shares_down
                }
                else -> {
                    R.drawable.shares_unsel
                }
            }
        val sortUnSel = R.drawable.shares_unsel
        // Only the column that owns the current sort gets the arrow, and the other shows the
        // unselected icon.
        viewBinding.tvSortPercent.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (sort == 0 || sort == 1) sortDown else sortUnSel,
            0
        )
        viewBinding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            if (sort == 2 || sort == 3) sortDown else sortUnSel,
            0
        )
        // After the icons are updated, the list is reloaded with the new sort.
        viewModel.getRecommendStock(sort)
    }

}
