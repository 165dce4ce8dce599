/*
 * Shows paged tag-search results in a white pull-to-refresh list, and routes a tapped tag to the
 * topic details screen by its tagId. The host sets the keyword through setSearchKey. That call
 * resets page to 1 and queries SearchVm when vmInit() is true. Otherwise onCreateView makes the
 * first request once the views, the mTagBeanObserver observer and the listeners exist. Each result
 * list is passed with the current page to setListAdapter, and onResume repeats the page-1 query
 * while the key is non-empty.
 */
package com.lanbera.economy.ui.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.databinding.FragmentBaseListBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.ui.adapter.search.SearchTagsAdapter
import com.lanbera.economy.vm.SearchVm

class TagsSearchFragment : BaseVbVmFragment<FragmentBaseListBinding, SearchVm>(), SearchDelegate {

    /**
     * Reset to 1 by every new key, by refresh and by view creation; only load-more raises it.
     */
    private var page = 1 // 页码
    private var searchKey: String = "" // 搜索关键字
    private val mSearchTagAdapter = SearchTagsAdapter()

    override fun onResume() {
        super.onResume()
        if (page == 1 && searchKey.isNotEmpty()) {
            viewModel.keywordTagSearch(searchKey, page)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initViews()
        initData()
        initEvent()
        page = 1
        if (searchKey.isNotEmpty()) {
            viewModel.keywordTagSearch(searchKey, page)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initViews() {
        viewBinding.listContent.setBackgroundColor(Color.WHITE)
        viewBinding.listContent.vertical().adapter = mSearchTagAdapter
        mSearchTagAdapter.useEmptyView(mContext, tip = "暂无搜索内容", pic = R.drawable.empty_public)
    }

    private fun initData() {
        viewModel.mTagBeanObserver.observe(viewLifecycleOwner) {
            it.setListAdapter(mSearchTagAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.keywordTagSearch(searchKey, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With page at 1, ++page stores 2 and requests page 2, so the observer receives
                // that list while page already reads 2.
                viewModel.keywordTagSearch(searchKey, ++page)
            }
        })
        // The tag id is sent under the "socketId" key of the "/topic/details/" route.
        mSearchTagAdapter.onItemClick { _, _, _, item: TagBean ->
            ARouter.getInstance()
                .build("/topic/details/")
                .withSerializable("socketId", item.tagId).navigation()
        }
    }

    override fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
        page = 1
        if (vmInit()) {
            viewModel.keywordTagSearch(searchKey, page)
        }
    }
}
