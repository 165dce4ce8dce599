/*
 * Shows one user's published media in a two-column staggered grid, with pull-to-refresh and
 * load-more paging. onCreate works out whose space is shown, sets up the grid with an empty-state
 * placeholder and observes the view model's media list. Only after that does it request page 1.
 * The page counter is shared by the requests and by setListAdapter when each result arrives, and
 * tapping a card opens MediaInfoActivity for that item.
 */
package com.lanbera.economy.ui.me.userhome

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.databinding.FragmentNoteBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.UserHomeVm

/**
 * 笔记
 * 哪个用户的个人空间
 */
class NoteFragment : BaseVbVmFragment<FragmentNoteBinding, UserHomeVm>() {

    private var userId = 0
    private var page = 1
    private val mDiscoverAdapter = DiscoverAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            userId = getInt("userId")
        }
        // A missing argument reads as 0 from the Bundle, so the fragment falls back to UserMgr's
        // current userId and shows the viewer's own notes.
        if (userId == 0)
            userId = UserMgr.mgr.userId

        initViews()
        initData()
        initEvent()

        viewModel.mediaUserList(userId, page)
    }

    private fun initViews() {
        // Two columns that scroll vertically, so cards of different heights fill each column
        // independently.
        viewBinding.listContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.listContent.adapter = mDiscoverAdapter
        // The placeholder uses its own tip text and image, so an empty result shows a "nothing
        // published" state.
        mDiscoverAdapter.useEmptyView(context, tip = "暂无发布", pic = R.drawable.empty_public)
    }

    private fun initData() {
        viewModel.getMMediaInfoList().observe(this) { it ->
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        mDiscoverAdapter.onItemClick { adapter, view, position, data ->
            MediaInfoActivity.start(data)
        }

        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes back to the first page, and the observer then receives page 1 for
                // this result.
                page = 1
                viewModel.mediaUserList(userId, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The pre-increment sends the new page number and stores it, so the later
                // setListAdapter call sees the same value.
                viewModel.mediaUserList(userId, ++page)
            }
        })
    }
}
