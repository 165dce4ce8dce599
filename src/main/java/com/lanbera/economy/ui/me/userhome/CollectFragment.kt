/*
 * Shows a user's liked media in a two-column staggered grid with pull-to-refresh and load-more
 * paging. onCreate resolves the user id, sets up the adapter, observer and listeners, then
 * requests page 1. Each list the view model publishes is passed to setListAdapter together with
 * the current page and the refresh layout. Tapping an item opens MediaInfoActivity for that item.
 */
package com.lanbera.economy.ui.me.userhome

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.databinding.FragmentCollectBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.UserHomeVm

class CollectFragment : BaseVbVmFragment<FragmentCollectBinding, UserHomeVm>() {
    private val mDiscoverAdapter = DiscoverAdapter()
    /**
     * Shared by the listeners and the observer, so each result is applied against the page most
     * recently requested.
     */
    private var page = 1
    private var userId = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getInt("userId", 0)
        }
        // An absent argument and an explicit 0 both fall back to the logged-in user. For example,
        // with no arguments, userId stays 0 and becomes UserMgr.mgr.userId.
        if (userId == 0) {
            userId = UserMgr.mgr.userId
        }
        // Views, observer and listeners are wired before the first request is made.
        initViews()
        initData()
        initEvent()
        viewModel.userLikeUserList(userId, page)
    }

    private fun initViews() {
        viewBinding.listContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.listContent.adapter = mDiscoverAdapter
        mDiscoverAdapter.useEmptyView(context, tip = "暂无喜欢", pic = R.drawable.empty_public)
    }

    private fun initData() {
        viewModel.getMMediaInfoList().observe(this) {
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        mDiscoverAdapter.onItemClick { adapter, view, position, data ->
            MediaInfoActivity.start(data)
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over from page 1.
                page = 1
                viewModel.userLikeUserList(userId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The prefix increment bumps the page before the request. For example, from page 1
                // this requests page 2 and leaves page at 2.
                viewModel.userLikeUserList(userId, ++page)
            }
        })

    }

}
