/*
 * Shows a paged list of market boards for one date, with category tabs, three sortable columns and
 * a header with an index value and its change. Every user action only changes the fields date,
 * order, type, zsType and page, then calls loadData, which sends all five to SharesVM. Results
 * come back through the view model's mStockBoardBeanListObserver, which fills the list and the
 * header. Any filter, sort, date or refresh change resets page to 1; only load-more raises it.
 */
package com.lanbera.economy.ui.quotation

import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.horizontal
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.bean.StockSortTypeBean
import com.lanbera.economy.databinding.ActivityStockBoardBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.shares.SharesTabAdapter
import com.lanbera.economy.ui.adapter.shares.StockBoardAdapter
import com.lanbera.economy.vm.SharesVM
import java.util.Date

/**
 *
 *板块列表
 */
class StockBoardActivity :
    BaseVbVmActivity<ActivityStockBoardBinding, SharesVM>("板块", false) {
    /**
     * Row adapter; its zstype is kept equal to zsType by the tab click handler.
     */
    private val mSharesAdapter = StockBoardAdapter()
    private val mSharesTabAdapter = SharesTabAdapter()
    /**
     * Filled with today's date in initData before the first loadData, so no request goes out with
     * it empty.
     */
    private var date = "" //日期
    /**
     * Flipped only when the sort column already in use is tapped again.
     */
    private var order = 0 // 排序 0-降序 1-升序
    /**
     * Set to 1, 3 or 5 by the three sort headers; the start value 1 matches tvSort1.
     */
    private var type = 1 // 排序类型
    private var zsType = 7 // 板块类型
    private var page = 1 // 页码

    /**
     * initData must run before loadData so the date is set and the observer exists before the
     * first response.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        loadData()
    }

    private fun initViews() {
        viewBinding.listSharesTab.run {
            horizontal().adapter = mSharesTabAdapter
        }
        viewBinding.listContent.run {
            vertical().adapter = mSharesAdapter
        }

    }

    private fun initData() {
        // Same pattern the date picker writes, so the request always gets one format.
        date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        viewBinding.tvDate.text = "日期：$date"
        // The first tab's type 7 equals the default zsType, so the first load matches the first
        // tab.
        mSharesTabAdapter.addData(StockSortTypeBean(7, "精选"))
        mSharesTabAdapter.addData(StockSortTypeBean(4, "行业"))
        mSharesTabAdapter.addData(StockSortTypeBean(6, "概念"))
        mSharesTabAdapter.addData(StockSortTypeBean(5, "地区"))

        viewModel.mStockBoardBeanListObserver.observe(this) {
            it.rankList.setListAdapter(mSharesAdapter, page, viewBinding.refresh)
            viewBinding.tvNum1.text = it.lastPx
            viewBinding.tvNum2.text = "${it.increaseAmount} ${it.increaseRate}"

            // The color depends only on a minus sign in increaseAmount: "-1.20" takes the second
            // color, "0.00" or "1.20" the first.
            val color =
                if (!it.increaseAmount.contains("-")) 0xfff04848.toInt() else 0xff27b154.toInt()
            viewBinding.tvNum1.setTextColor(color)
            viewBinding.tvNum2.setTextColor(color)
        }
    }

    private fun initEvent() {
        viewBinding.tvDate.setOnClickDebouncing {
            pickDate()
        }

        // The tab named 精选 relabels the first sort column. The tab's type goes to both the adapter
        // and zsType before paging restarts.
        mSharesTabAdapter.onItemClick(
            callback = { adapter, _, position, item ->
                viewBinding.tvSort1.text = if (item.name == "精选") "强度" else "涨幅"
                mSharesAdapter.zstype = item.type
                adapter.selIndex = position
                zsType = item.type
                page = 1
                loadData()
            }
        )

        // Opens the board detail route with the row's code and name.
        mSharesAdapter.onItemClick(
            callback = { _, _, _, item ->
                ARouter.getInstance().build("/stock/boardDetail/")
                    .withString("plateId", item.stockCode)
                    .withString("boardName", item.stockName)
                    .navigation()
            }
        )

        // Refresh restarts at page 1; load-more raises page before requesting, so the call fetches
        // the next page.
        viewBinding.refresh.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }
        })

        // Each header passes its own sort type to sortSelView.
        viewBinding.tvSort1.setOnClickDebouncing {
            sortSelView(it, 1)
        }
        viewBinding.tvSort2.setOnClickDebouncing {
            sortSelView(it, 3)
        }
        viewBinding.tvSort3.setOnClickDebouncing {
            sortSelView(it, 5)
        }
    }

    private fun pickDate() {
        // The DatePickerDialog(Context) constructor needs API 24; on older devices tapping the
        // date does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val datePickerDialog = DatePickerDialog(mContext)
            // Caps the picker at now, so future dates can't be chosen.
            datePickerDialog.datePicker.maxDate = TimeUtils.getNowDate().time
            // Date's constructor counts years from 1900, hence year - 1900; both the picker and
            // Date use zero-based months.
            datePickerDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                date =  TimeUtils.date2String(
                    Date(year - 1900, month, dayOfMonth),
                    "yyyy-MM-dd"
                )
                viewBinding.tvDate.text = "日期：$date"
                page = 1
                loadData()
            }

            datePickerDialog.show()
        }
    }

    private fun loadData() {
        viewModel.getStockMarketBoardDetail(
            date,
            order,
            type,
            zsType,
            page
        )
    }

    /**
     * Tapping the active column flips order; tapping another keeps order. With type 1 and order 0,
     * tapping tvSort1 gives order 1, then tapping tvSort2 gives type 3 with order still 1.
     */
    private fun sortSelView(view: TextView, vType: Int) {
        if (type == vType) {
            order = if (order == 0) 1 else 0
        }

        type = vType

        // All three arrows are reset first, so only the tapped header shows a direction.
        viewBinding.tvSort1.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.shares_unsel,
            0
        )
        viewBinding.tvSort2.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.shares_unsel,
            0
        )

        viewBinding.tvSort3.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.shares_unsel,
            0
        )

        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            when (order) {
                0 -> {R.drawable.shares_down}
                1 -> {R.drawable.shares_up}
                else -> {R.drawable.shares_down}
            }
            ,
            0
        )
        // A new sort starts again from the first page.
        page = 1
        loadData()
    }
}
