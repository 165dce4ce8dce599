/*
 * Lists a topic's media items in a two-column staggered grid and loads them one page at a time. At
 * creation, stockId and type come from the arguments and the first page is requested at once. Each
 * result from the view model's media observer goes to setListAdapter with the page number current
 * at that moment and the refresh layout. Pull-to-refresh sets page back to 1, and load-more raises
 * page before it asks, so page holds the page requested last.
 */
package com.lanbera.economy.ui.topic

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.databinding.FragmentTopicDetailsMediaBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.TopicVm

class TopicDetailsMediaFragment : BaseVbVmFragment<FragmentTopicDetailsMediaBinding, TopicVm>() {

    private var stockId = 0
    private var type = 0
    private var page = 1
    private val mDiscoverAdapter = DiscoverAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing arguments bundle or a missing key leaves the value at 0, and that 0 is
            // passed to the request.
            stockId = it.getInt("stockId", 0)
            type = it.getInt("type", 0)
        }
        initViews()
        initData()
        initEvent()
        // This call runs after initData, so the observer is already attached when the first page
        // is requested.
        viewModel.getTopicMediaList(stockId, type, page)
    }

    private fun initViews() {
        viewBinding.listContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.listContent.adapter = mDiscoverAdapter
        mDiscoverAdapter.useEmptyView(context, R.layout.empty_view, "该话题暂无内容")
    }

    private fun initData() {
        viewModel.mMediaBeansObserver.observe(this) {
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        mDiscoverAdapter.onItemClick { _, _, _, data ->
            MediaInfoActivity.start(data)
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page must be reset before the request, because the observer reads page to
                // decide how to apply the incoming list.
                page = 1
                viewModel.getTopicMediaList(stockId, type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment stores the new number first, so from page 1 the request asks for
                // page 2 and page then stays at 2.
                viewModel.getTopicMediaList(stockId, type, ++page)
            }
        })
    }
}
