/*
 * Shows live streams in a two-column staggered grid, loaded page by page through
 * HomeVm.nowLiveList. The page counter is shared between the two paths. Refresh resets it to 1 and
 * load-more increments it. Each result that arrives on mNowLiveObserver is passed to
 * setListAdapter together with the current page and the refresh layout. Tapping an item converts
 * it to a MediaInfoBean and opens MediaInfoActivity.
 */
package com.lanbera.economy.ui.home.live

import android.os.Bundle
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.lib.core.toJson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.databinding.FragmentLiveHallBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.ui.adapter.LiveAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.HomeVm
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 大厅-直播
 */
class LiveHallFragment : BaseVbVmFragment<FragmentLiveHallBinding, HomeVm>() {
    /**
     * Page most recently requested, starting at 1. The observer passes it to setListAdapter
     * alongside each result.
     */
    private var page = 1

    /**
     * 发现列表
     */
    private val mDiscoverAdapter = LiveAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // The first page is requested only after the observer and the refresh listeners are in
        // place.
        viewModel.nowLiveList(page)
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.nowLiveList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request, so when the results arrive the observer reads
                // the new page number, for example 2 after the first load-more.
                page++
                viewModel.nowLiveList(page)
            }
        })
        mDiscoverAdapter.onItemClick { _, _, _, data ->
            val json = data.toJson()
            val mediaInfo = GsonUtils.fromJson(json, MediaInfoBean::class.java)
            val mediaBean = MediaBean(info = mediaInfo, mediaType = 2)
            MediaInfoActivity.start(mediaBean)
        }
    }

    private fun initViews() {
        // Pushes the title down by the status bar height so it is not drawn underneath the status
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.tvTitle)
        viewBinding.listContent.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        viewBinding.listContent.adapter = mDiscoverAdapter
        mDiscoverAdapter.useEmptyView(mContext, tip = "暂无直播内容", pic = R.drawable.empty_live)
    }

    private fun initData() {
        viewModel.mNowLiveObserver.observe(this) {
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
    }
}
