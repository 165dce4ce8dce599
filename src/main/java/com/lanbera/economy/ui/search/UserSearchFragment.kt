/*
 * Shows paged user-search results in a white pull-to-refresh list. Tapping a user opens that
 * user's home, and an item's child view toggles following. The keyword arrives through
 * setSearchKey and is searched at page 1 right away when vmInit() is true. Otherwise the search
 * runs later from onCreateView and onResume while the key is non-empty. Results from
 * mKeywordUserSearch go with the current page to setListAdapter. Refresh restarts at page 1, and
 * load-more advances page before asking for the next one.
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
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.databinding.FragmentBaseListBinding
import com.lanbera.economy.ext.onItemChildClick
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.search.SearchUserAdapter
import com.lanbera.economy.vm.SearchVm

class UserSearchFragment : BaseVbVmFragment<FragmentBaseListBinding, SearchVm>(), SearchDelegate {

    /**
     * Shared by the refresh listeners, the observer and setSearchKey; onResume treats 1 as nothing
     * loaded past the first page.
     */
    private var page = 1 // 页码
    private var searchKey: String = "" // 搜索关键字
    private val mUserAdapter = SearchUserAdapter()

    override fun onResume() {
        super.onResume()
        if (page == 1 && searchKey.isNotEmpty()) {
            viewModel.keywordUserSearch(searchKey, page)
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
            viewModel.keywordUserSearch(searchKey, page)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initViews() {
        viewBinding.listContent.setBackgroundColor(Color.WHITE)
        viewBinding.listContent.vertical().adapter = mUserAdapter
    }

    private fun initData() {
        viewModel.mKeywordUserSearch.observe(viewLifecycleOwner) {
            it.setListAdapter(mUserAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.keywordUserSearch(searchKey, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.keywordUserSearch(searchKey, ++page)
            }
        })
        mUserAdapter.onItemClick { _, _, _, item: UserDetailBean ->
            ARouter.getInstance()
                .build("/user/userhome/")
                .withInt("userId", item.userId).navigation()
        }
        // 关注/取消关注，成功后翻转状态并刷新该项
        mUserAdapter.onItemChildClick { adapter, _, position, item: UserDetailBean ->
            viewModel.userFollowerSaveOrUpdate(item.userId, item.isFollowed) {
                // The current state goes to the view model before flipping, and 1 - x swaps 0 and
                // 1: a followed user (1) becomes 0.
                item.isFollowed = 1 - item.isFollowed
                // Only the tapped row is rebound, so the rest of the list is not redrawn.
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun setSearchKey(searchKey: String) {
        this.searchKey = searchKey
        page = 1
        if (vmInit()) {
            viewModel.keywordUserSearch(searchKey, page)
        }
    }
}
