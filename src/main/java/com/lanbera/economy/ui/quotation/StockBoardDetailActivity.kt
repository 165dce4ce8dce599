/*
 * Shows one board's stock ranking with its current price and change, loaded page by page through
 * SharesVM for a chosen date and sort column. onCreate first fills plateId and boardName from the
 * launching intent through ARouter. It then binds the list, observes mStockBoardDetails, wires the
 * click handlers and requests the first page. Every request reads the shared fields date, order,
 * type and page, so each handler sets them before calling loadData. Results arrive only through
 * the observer, which passes the rank list to setListAdapter along with the current page.
 */
package com.lanbera.economy.ui.quotation

import android.os.Build
import android.os.Bundle
import android.app.DatePickerDialog
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityStockBoardDetailBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.shares.StockBoard2Adapter
import com.lanbera.economy.vm.SharesVM
import java.util.Date
import com.lanbera.economy.base.StockUpAndDownStateColor

class StockBoardDetailActivity : BaseVbVmActivity<ActivityStockBoardDetailBinding, SharesVM>() {

    @JvmField
    @Autowired
    var plateId = ""

    @JvmField
    @Autowired
    var boardName = ""

    private val mStockBoard2Adapter = StockBoard2Adapter()

    /**
     * order flips between 0 and 1 when the same sort column is tapped again. type holds the sort
     * code of the selected column (10, 6 or 7) and starts on the first column.
     */
    private var order = 0
    private var page = 1
    private var type = 10
    private var date = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initViews, which shows boardName as the title, and before
        // loadData, which sends plateId.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        loadData()
    }

    private fun initViews() {
        viewBinding.listContent.vertical().adapter = mStockBoard2Adapter
        titleBinding.tvBaseTitle.text = boardName
    }

    private fun initData() {
        date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        viewBinding.tvDate.text = "日期：$date"
        viewModel.mStockBoardDetails.observe(this) {
            val rankList = it.rankList
            // The current page is passed along with the rows, so every handler sets page before it
            // calls loadData.
            rankList.setListAdapter(mStockBoard2Adapter, page, viewBinding.refresh)
            viewBinding.tvNum1.text = it.currentPrice
            viewBinding.tvNum2.text = "${it.currentIncrease} ${it.currentPercent}"
            // Any "-" in currentIncrease selects the down color; every other value, including an
            // empty one, gets the up color.
            val color = if (!it.currentIncrease.contains("-")) StockUpAndDownStateColor.UP else StockUpAndDownStateColor.DOWN
            viewBinding.tvNum1.setTextColor(color)
            viewBinding.tvNum2.setTextColor(color)
        }
    }

    private fun initEvent() {
        viewBinding.tvDate.setOnClickDebouncing {
            pickDate()
        }
        viewBinding.tvSort1.setOnClickDebouncing {
            sortSelView(it, 10)
        }
        viewBinding.tvSort2.setOnClickDebouncing {
            sortSelView(it, 6)
        }
        viewBinding.tvSort3.setOnClickDebouncing {
            sortSelView(it, 7)
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1. Load-more advances page first, so the next
                // page is fetched with the same date and sort.
                page = 1
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }
        })
        // The isIncrease flag sent here is true when price is zero or above.
        mStockBoard2Adapter.onItemClick { _, _, _, data ->
            ARouter.getInstance().build("/stock/info/")
                .withString("stockId", data.stockCode)
                .withString("stockName", data.stockName)
                .withBoolean("isIncrease", data.price >= 0)
                .navigation()
        }
    }

    /**
     * ========================================================================================
     * 加载数据
     * ========================================================================================
     */
    private fun loadData() {
        viewModel.getMarketBoardStockDetail(plateId, date, order, type, page)
    }

    private fun sortSelView(tv: TextView, index: Int) {
        // Tapping the active column toggles order; switching columns keeps it. With type 10 and
        // order 0, tapping tvSort1 gives order 1, while tapping tvSort2 leaves order 0 and sets
        // type 6.
        if (type == index) order = 1 - order
        type = index
        // All three arrows are reset first, so only the tapped column shows up (order 1) or down
        // (order 0).
        viewBinding.tvSort1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shares_unsel, 0)
        viewBinding.tvSort2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shares_unsel, 0)
        viewBinding.tvSort3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shares_unsel, 0)
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (order == 1) R.drawable.shares_up else R.drawable.shares_down, 0)
        page = 1
        loadData()
    }

    private fun pickDate() {
        // Below API 24 this does nothing and the date stays as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val datePickerDialog = DatePickerDialog(this.mContext)
            // Dates after the current moment cannot be selected.
            datePickerDialog.datePicker.maxDate = TimeUtils.getNowDate().time
            datePickerDialog.setOnDateSetListener { _, year, month, dayOfMonth ->
                date = TimeUtils.date2String(Date(year - 1900, month, dayOfMonth), "yyyy-MM-dd")
                viewBinding.tvDate.text = "日期：$date"
                page = 1
                loadData()
            }
            datePickerDialog.show()
        }
    }
}
