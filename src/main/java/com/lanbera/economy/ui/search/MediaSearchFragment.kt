/*
 * Shows paged keyword-search results for media of one type in a pull-to-refresh list, and opens
 * MediaInfoActivity for a tapped item. The host passes the keyword through setSearchKey, and the
 * fragment keeps it together with the page number. Each list from mMediaListObserver goes to
 * setListAdapter along with the current page. setSearchKey queries SearchVm at once only when
 * vmInit() is true. Otherwise the first request comes from onCreateView, and onResume repeats it,
 * but only for a non-empty key.
 */
package com.lanbera.economy.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.databinding.FragmentBaseListBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.SearchVm

class MediaSearchFragment : BaseVbVmFragment<FragmentBaseListBinding, SearchVm>(), SearchDelegate {

    /**
     * Read from the "mediaType" argument in onCreateView, falling back to 6 when the argument is
     * absent.
     */
    private var mediaType = 6 // 资讯类型，默认6
    private var page = 1 // 页码
    private var searchKey: String = "" // 搜索关键字
    private val mMediaAdapter = DiscoverAdapter()

    override fun onResume() {
        super.onResume()
        // Re-queries only while still on page 1, so returning to a list already paged further
        // keeps its loaded pages.
        if (page == 1 && searchKey.isNotEmpty()) {
            viewModel.keywordGeneralSearch(mediaType,searchKey, page)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.let {
            mediaType = it.getInt("mediaType", 6)
        }
        // The observer and listeners are set up before the first request below, so its result and
        // later gestures are handled.
        initViews()
        initData()
        initEvent()
        page = 1
        if (searchKey.isNotEmpty()) {
            viewModel.keywordGeneralSearch(mediaType,searchKey, page)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initViews() {
        viewBinding.listContent.vertical(2, true).adapter = mMediaAdapter
        mMediaAdapter.useEmptyView(mContext, tip = "暂无搜索内容", pic = R.drawable.empty_public)
    }

    private fun initData() {
        viewModel.mMediaListObserver.observe(viewLifecycleOwner) {
            it.setListAdapter(mMediaAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.keywordGeneralSearch(mediaType,searchKey, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment sends the next page: with page at 2 it becomes 3 before the call,
                // and the observer then passes 3 to setListAdapter.
                viewModel.keywordGeneralSearch(mediaType,searchKey, ++page)
            }
        })
        mMediaAdapter.onItemClick { _, _, _, item: MediaBean ->
            MediaInfoActivity.start(item)
        }
    }

    override fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
        page = 1
        if (vmInit()) {
            viewModel.keywordGeneralSearch(mediaType,searchKey, page)
        }

    }
}
