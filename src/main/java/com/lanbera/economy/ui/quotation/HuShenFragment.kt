/*
 * Shows the Shanghai–Shenzhen market screen: three index cards, a tab row of board categories and
 * a sortable, paged board ranking. Four fields hold the state: category zsType, sort column type,
 * direction order and page. Every ranking request goes through loadData with their current values.
 * Tab and sort-header taps change those fields, reset page to 1 and reload, and pull-to-refresh
 * also reloads the index cards. A ranking row opens the board detail route with its code and name.
 */
package com.lanbera.economy.ui.quotation

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.horizontal
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.StockSortTypeBean
import com.lanbera.economy.databinding.FragmentHuShenBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.shares.SharesTabAdapter
import com.lanbera.economy.ui.adapter.shares.StockBoardAdapter
import com.lanbera.economy.vm.SharesVM

/**
 * @Description: 沪深
 */
class HuShenFragment:BaseVbVmFragment<FragmentHuShenBinding, SharesVM>() {
    /**
     * Starts at 7, the type of the first tab, and is replaced by the tapped tab's type.
     */
    private var zsType=7//板块类型
    /**
     * Sort direction, flipped between 0 and 1; 0 shows the up arrow, 1 the down arrow.
     */
    private var order=0
    /**
     * Sort column: 1 or 2 for the first header (1 under category 7, 2 otherwise), 3 for the
     * second, 5 for the third.
     */
    private var type=1
    private var page=1


    private val mSharesAdapter=StockBoardAdapter()
    private val mSharesTabAdapter=SharesTabAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initData()
        initEvent()
        viewModel.getStockIndexList()
        loadData()
    }

    private fun loadData(){
        viewModel.getStockMarketBoardDetail(order = order, type = type, zstype = zsType, page = page)
    }

    private fun initViews() {
        viewBinding.listContent.vertical().adapter=mSharesAdapter
        viewBinding.listSharesTab.horizontal().adapter=mSharesTabAdapter
        // Today as yyyy-MM-dd followed directly by the Chinese weekday name.
        viewBinding.tvToday.text="${TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd")}${TimeUtils.getChineseWeek(System.currentTimeMillis())}"

    }

    private fun initData() {
        mSharesTabAdapter.addData(StockSortTypeBean(7,"精选"))
        mSharesTabAdapter.addData(StockSortTypeBean(4,"行业"))
        mSharesTabAdapter.addData(StockSortTypeBean(6,"概念"))
        mSharesTabAdapter.addData(StockSortTypeBean(5,"地区"))
        viewModel.mStockIndexBeanListObserver.observe(this){
            // Assumes the index list has at least three entries, filling the cards in order.
            viewBinding.spv1.setData(it[0])
            viewBinding.spv2.setData(it[1])
            viewBinding.spv3.setData(it[2])
        }
        viewModel.mStockBoardBeanListObserver.observe(this){
            it.rankList.setListAdapter(mSharesAdapter,page,viewBinding.refresh)
        }
    }

    private fun initEvent() {

        viewBinding.tvHistory.setOnClickDebouncing {
            startActivity(Intent(context,StockBoardActivity::class.java))
        }
        viewBinding.clTiger.setOnClickListener {
            startActivity(Intent(context,SharesTigerActivity::class.java))
        }

        mSharesTabAdapter.onItemClick { adapter, view, position,data ->
            if (data.name=="精选")viewBinding.tvSort1.text="强度" else viewBinding.tvSort1.text="涨幅"
            mSharesAdapter.zstype = data.type
            adapter.selIndex = position
            zsType=data.type
            // Only a first-column sort is remapped to the new category's code; a sort on column 3
            // or 5 and the direction are kept.
            if (type==1||type==2) type=if (zsType==7) 1 else 2
            page=1
            loadData()
        }

        mSharesAdapter.onItemClick { adapter, view, position,data->
            ARouter.getInstance().build("/stock/boardDetail/")
                .withString("plateId",data.stockCode)
                .withString("boardName",data.stockName)
                .navigation()
        }

        viewBinding.refresh.setOnRefreshLoadMoreListener(object :  OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout:  RefreshLayout) {
                page=1
                loadData()
                viewModel.getStockIndexList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData()
            }
        })

        // The first header's column code follows the current category, matching the remap on tab
        // change.
        viewBinding.tvSort1.setOnClickDebouncing {
            if (zsType==7){
                sortSelView(it,1)
            }else{
                sortSelView(it,2)
            }
        }

        viewBinding.tvSort2.setOnClickDebouncing {
            sortSelView(it,3)
        }

        viewBinding.tvSort3.setOnClickDebouncing {
            sortSelView(it,5)
        }
    }

    private fun sortSelView(textView: TextView,type:Int){
        // Tapping the active column flips direction; another column keeps it. E.g. type 3, order
        // 0, tap tvSort2: order 1, down arrow; then tvSort3: type 5, order stays 1.
        if (this.type==type)order=1-order
        this.type=type
        viewBinding.tvSort1.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shares_unsel, 0)
        viewBinding.tvSort2.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shares_unsel, 0)
        viewBinding.tvSort3.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.shares_unsel, 0)
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (order==0) R.drawable.shares_up else R.drawable.shares_down, 0)
        page=1
        loadData()
    }
}
