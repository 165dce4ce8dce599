/*
 * Shows a paged ranking of stocks for one chosen day, with four summary figures above the list.
 * All requests go through loadData, which sends the shared date, order, type and page fields to
 * SharesVM. The view model answers through an observed result that fills both the list and the
 * summary texts. Refresh and load more, the date picker and the two sort headers each change some
 * of these fields and then call loadData again.
 */
package com.lanbera.economy.ui.quotation

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivitySharesTigerBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.shares.TigerStockAdapter
import com.lanbera.economy.vm.SharesVM
import java.util.Date

class SharesTigerActivity : BaseVbVmActivity<ActivitySharesTigerBinding, SharesVM>("龙虎榜") {

    private val mSharesAdapter = TigerStockAdapter()
    /**
     * The sort direction is 0 for the down arrow and 1 for the up arrow.
     */
    private var order = 0
    /**
     * Holds the active sort column: 10 for the percent header and 6 for the price header.
     */
    private var type = 10
    private var page = 1
    private var date = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        loadData()
    }

    private fun initViews() {
        viewBinding.listContent.vertical(1).adapter = mSharesAdapter
    }

    private fun initData() {
        // The rankList from each result goes to the adapter together with the current page. The
        // summary texts are replaced on every emission, including load-more pages.
        viewModel.mStockRankResultBeanObserver.observe(this) { data ->
            data.rankList.setListAdapter(mSharesAdapter, page, viewBinding.refresh)
            viewBinding.tvSingleNum.text = data.singleNum
            viewBinding.tvNum1.text = data.capitalInflow
            viewBinding.tvNum2.text = data.totalInflow
            viewBinding.tvNum3.text = data.totalOutflow
        }
        // This sets today's date before onCreate calls loadData, so the first request already
        // carries a date.
        date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        viewBinding.tvDate.text = "日期：$date"
    }

    private fun initEvent() {
        viewBinding.tvDate.setOnClickDebouncing {
            pickDate()
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more asks for the next page with the same date and sort.
                page++
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

        })
        viewBinding.tvSortPrice.setOnClickDebouncing {
            sortSelView(it, 6)
        }
        viewBinding.tvSortPercent.setOnClickDebouncing {
            sortSelView(it, 10)
        }
        mSharesAdapter.onItemClick { adapter, view, position, item ->
            ARouter.getInstance()
                .build("/stock/info/")
                .withString("stockId", item.stockCode)
                .withString("stockName", item.stockName)
                .withBoolean("isIncrease", item.diffRate >= 0)
                .navigation()
        }
    }

    private fun pickDate() {
        // Below Android N the tap does nothing, so the date stays as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val dialog = DatePickerDialog(mContext)
            // Sets the picker's upper limit to now, so only today or earlier can be chosen.
            dialog.datePicker.maxDate = TimeUtils.getNowDate().time
            // DatePicker reports a 0-based month, which is also what java.util.Date expects.
            // Date's year field counts from 1900, hence year - 1900, and the result is formatted
            // back as yyyy-MM-dd. A new date restarts from page 1.
            dialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                date = TimeUtils.date2String(Date(year - 1900, month, dayOfMonth), "yyyy-MM-dd")
                viewBinding.tvDate.text = "日期：$date"
                page = 1
                loadData()
            }
            dialog.show()
        }
    }

    private fun sortSelView(it: TextView, type: Int) {
        // Tapping the active column again flips order between 0 and 1. Tapping the other column
        // keeps the current order: from type 10 with order 0, a tap on price gives type 6 with
        // order 0, and a second tap on price gives order 1.
        if (this.type == type) {
            order = 1 - order
        }
        this.type = type
        // Both headers are first reset to the unselected icon, so only the tapped view shows an
        // arrow.
        viewBinding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.shares_unsel,
            0
        )
        viewBinding.tvSortPercent.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.shares_unsel,
            0
        )
        it.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            when (order) {
                0 -> R.drawable.shares_down
                1 -> R.drawable.shares_up
                else -> R.drawable.shares_down
            },
            0
        )
        // A sort change restarts from page 1 before reloading.
        page = 1
        loadData()
    }

    private fun loadData() {
        viewModel.getStockMarketRankDetail(date, order, type, page)
    }

}
