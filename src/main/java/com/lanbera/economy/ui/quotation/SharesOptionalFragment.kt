/*
 * Shows the user's followed stocks in a header above a two-column media feed, and reloads both
 * lists through one view-model request that carries the current sort code. onCreate registers for
 * bus events, builds the header, attaches it to the feed adapter, sets up observers and clicks,
 * then makes the first request. The follow-stock observer fills both adapters and ends any refresh
 * or load-more in progress. Two sort labels move the shared sort field through codes 0 to 3,
 * redraw their icons and request again, and pull-to-refresh sends the same request.
 */
package com.lanbera.economy.ui.quotation

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ColorUtils
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.databinding.FragmentSharesOptionalBinding
import com.lanbera.economy.databinding.HeaderSharesOptionalBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.adapter.shares.SharesAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.SharesVM

class SharesOptionalFragment : BaseVbVmFragment<FragmentSharesOptionalBinding, SharesVM>() {

    private lateinit var headerBinding: HeaderSharesOptionalBinding
    private val mDiscoverAdapter = DiscoverAdapter()
    private val mSharesAdapter = SharesAdapter()
    /**
     * Sort code passed to getMyFollowStock: 0 and 1 belong to the percent label, 2 and 3 to the
     * price label, and sortSelView shows the down icon for 0 and 2 and the up icon for 1 and 3.
     */
    private var sort = 0
    /**
     * Only read when the media observer calls setListAdapter, and this class never changes it from
     * 1.
     */
    private var page = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusUtils.register(this)
        // Must run before initViews and initEvent, which both read the lateinit headerBinding and
        // would throw if it were still unset.
        initHeaders()
        initViews()
        initData()
        initEvent()
        loadShares()
    }

    private fun initHeaders() {
        headerBinding = HeaderSharesOptionalBinding.inflate(layoutInflater)
        headerBinding.listShares.vertical().setAdapter(mSharesAdapter)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    @BusUtils.Bus(tag = "LOGOUT")
    fun logout() {
        // Empties only the media feed, while the followed-stock list in the header keeps its
        // items.
        mDiscoverAdapter.setNewInstance(mutableListOf())
    }

    private fun initViews() {
        viewBinding.listContent.setBackgroundColor(ColorUtils.getColor(R.color.color_f2f2f2))
        viewBinding.listContent.vertical(2, true)
            .setAdapter(mDiscoverAdapter)
        mDiscoverAdapter.headerViewAsFlow = false
        mDiscoverAdapter.addHeaderView(headerBinding.root)
        // Keeps the header with its stock list visible even when the feed has no items.
        mDiscoverAdapter.headerWithEmptyEnable = true
    }

    private fun initData() {
        this.viewModel.mMediaBeansObserver.observe(this) {
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
        this.viewModel.mFlowStockBeanObserver.observe(this) {
            mSharesAdapter.setNewInstance(it.followStock.toMutableList())
            mDiscoverAdapter.setNewInstance(it.mediaList.toMutableList())
            // Both are finished because the same observer answers a pull-to-refresh and a
            // load-more.
            viewBinding.refresh.finishLoadMore()
            viewBinding.refresh.finishRefresh()
        }
    }

    private fun initEvent() {
        headerBinding.tvAddOptional.setOnClickDebouncing {
            ARouter.getInstance().build("/search/search/").withBoolean("isstock", true)
                .navigation()
        }

        viewBinding.tvSortPercent.setOnClickDebouncing {
            it.isSelected = !it.isSelected
        }
        viewBinding.tvSortPrice.setOnClickDebouncing {
            it.isSelected = !it.isSelected
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadShares()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
        mDiscoverAdapter.onItemClick { adapter, view, position, data ->
            MediaInfoActivity.start(data)
        }
        mSharesAdapter.onItemClick { adapter, view, position, data ->
            ARouter.getInstance().build("/stock/info/")
                .withString("stockId", data.stockCode)
                .withString("stockName", data.stockName)
                .withBoolean("isIncrease", data.diffRate >= 0.0)
                .navigation()
        }
        // These replace the click handlers set above
        viewBinding.tvSortPercent.setOnClickDebouncing {
            // Toggles between 0 and 1, and when the price label is active (2 or 3) the sort starts
            // again at 0.
            sort = if (sort == 0) 1 else 0
            sortSelView()
        }
        viewBinding.tvSortPrice.setOnClickDebouncing {
            // Toggles between 2 and 3, and from 0 or 1 the sort starts again at 2.
            sort = if (sort == 2) 3 else 2
            sortSelView()
        }
    }

    private fun loadShares() {
        viewModel.getMyFollowStock(sort)
    }

    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    fun loginSuccess(bean: LoginBean) {
    }

    private fun sortSelView() {
        val sortIcon: Int //上升，下降，不选择
        when (sort) {
            0 -> sortIcon = R.drawable.shares_down
            1 -> sortIcon = R.drawable.shares_up
            2 -> sortIcon = R.drawable.shares_down
            3 -> sortIcon = R.drawable.shares_up
            else -> sortIcon = R.drawable.shares_unsel
        }
        // Only the label that owns the current code gets sortIcon, and the other label gets
        // shares_unsel. For example, sort 3 gives the percent label shares_unsel and the price
        // label shares_up.
        viewBinding.tvSortPercent.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (sort == 0 || sort == 1)
                sortIcon else R.drawable.shares_unsel, 0
        )
        viewBinding.tvSortPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, if (sort == 2 || sort == 3)
                sortIcon else R.drawable.shares_unsel, 0
        )
        // Requests the stocks again so the lists follow the new sort code.
        loadShares()
    }
}
