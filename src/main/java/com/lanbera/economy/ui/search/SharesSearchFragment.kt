/*
 * Searches stock tags for a key pushed in through SearchDelegate, shows them in a paged white list
 * with dividers and routes a tapped row to the stock detail page. page and searchKey are shared by
 * the lifecycle callbacks, the refresh listener and the mTagBeanObserver observer. Every
 * keywordTagSearch call carries the current page, which the observer also passes to setListAdapter
 * to decide how to fill the list. A key that arrives before the view model is ready is searched
 * once onCreateView or onResume runs.
 */
package com.lanbera.economy.ui.search

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.databinding.FragmentSharesSearchBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.search.SearchSharesAdapter
import com.lanbera.economy.vm.SearchVm

class SharesSearchFragment : BaseVbVmFragment<FragmentSharesSearchBinding, SearchVm>(),
    SearchDelegate {

    private var page = 1
    private var searchKey = ""

    override fun onResume() {
        super.onResume()
        // Re-runs page 1 on resume only when no later page has been loaded and a key exists.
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

    private var mSearchSharesAdapter = SearchSharesAdapter()

    private fun initViews() {
        viewBinding.listContent.setBackgroundColor(Color.WHITE)
        viewBinding.listContent.vertical()
            .divider().setAdapter(mSearchSharesAdapter)
    }

    private fun initData() {
        viewModel.mTagBeanObserver.observe(viewLifecycleOwner) {
            it.setListAdapter(mSearchSharesAdapter, page, viewBinding.refresh)
        }
        // The route gets the stock code and name. isIncrease is true when diffRate is zero or
        // above, so here a flat stock counts as rising, while StockPointView gives zero the down
        // colours.
        mSearchSharesAdapter.onItemClick { adapter, view, position, data: TagBean ->
            ARouter.getInstance().build("/stock/info/")
                .withString("stockId", data.stockCode)
                .withString("stockName", data.name)
                .withBoolean("isIncrease", data.diffRate >= 0)
                .navigation()
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.keywordTagSearch(searchKey, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pre-increment: page 1 becomes 2 before the request, so the observer appends the
                // result as page 2.
                viewModel.keywordTagSearch(searchKey, ++page)
            }
        })
    }

    override fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
        page = 1
        // If vmInit() is false the key is only stored, and the search waits for onCreateView or
        // onResume.
        if (vmInit()) {
            viewModel.keywordTagSearch(searchKey, page)
        }
    }
}
