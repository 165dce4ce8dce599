/*
 * Shows a two-column staggered grid of media items from HomeVm, loaded a page at a time through
 * pull-to-refresh and load-more, and opens MediaInfoActivity for a tapped item. onCreate sets up
 * the list, registers the LiveData observer and the listeners, and only then requests page 1. The
 * page field is shared: the listeners change it before each request, and the observer passes it to
 * setListAdapter along with the refresh layout.
 */
package com.lanbera.economy.ui.home.discover

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.databinding.FragmentDiscoverBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.HomeVm

class DiscoverFragment :
    BaseVbVmFragment<FragmentDiscoverBinding, HomeVm>() {

    /**
     * Current page number, starting at 1. Refresh resets it to 1 and load-more raises it before
     * requesting.
     */
    private var page = 1

    private val mDiscoverAdapter = DiscoverAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // The observer is already registered at this point, so the result for page 1 goes through
        // the same path as later pages.
        viewModel.findAll(page)
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.findAll(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The pre-increment requests the next page, so page 1 becomes a request for 2, and
                // page keeps that value for the observer.
                viewModel.findAll(++page)
            }
        })
        mDiscoverAdapter.onItemClick { adapter, view, position, data ->
            MediaInfoActivity.start(data)
        }
    }

    private fun initViews() {
        // Two columns that scroll vertically.
        viewBinding.listContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.listContent.adapter = mDiscoverAdapter
    }

    private fun initData() {
        viewModel.mMediaBeansObserver.observe(this) {
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
    }
}
