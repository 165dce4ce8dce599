/*
 * Shows live streams in a two-column staggered grid, with pull-to-refresh and load-more paging
 * through HomeVm.nowLiveList. The page field is the shared state: refresh resets it to 1, load
 * more advances it, and the observer passes its current value to setListAdapter along with the
 * refresh layout. Tapping a stream opens MediaInfoActivity with media type 2.
 */
package com.lanbera.economy.ui.home

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lib.core.toJson
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.databinding.ActivityLiveHallBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.ui.adapter.LiveAdapter
import com.lanbera.economy.vm.HomeVm

class LiveHallActivity : BaseVbVmActivity<ActivityLiveHallBinding, HomeVm>("直播") {

    /**
     * The page currently being requested. It starts at 1 and counts 1, 2, 3 as more pages are
     * loaded.
     */
    private var page = 1
    private val mDiscoverAdapter: LiveAdapter = LiveAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        // Issued after initData so that the observer is attached before the first page is
        // requested.
        viewModel.nowLiveList(page)
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.nowLiveList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments before the request, so the observer later reads the new page number,
                // e.g. 2 after the first load-more.
                page += 1
                viewModel.nowLiveList(page)
            }
        })
        mDiscoverAdapter.onItemClick { adapter, view, position, item ->
            val gsonUtils = GsonUtils.fromJson(item.toJson(), MediaInfoBean::class.java)
            // Type 2 makes MediaInfoActivity show LiveRoomFragment, and only to logged-in users.
            val bean = MediaBean(info = gsonUtils, mediaType = 2)
            MediaInfoActivity.start(bean)
        }
    }

    private fun initViews() {
        viewBinding.listContent.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        viewBinding.listContent.adapter = mDiscoverAdapter
        mDiscoverAdapter.useEmptyView(mContext, R.layout.empty_view, "暂无直播")
    }

    private fun initData() {
        viewModel.mNowLiveObserver.observe(this) {
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
    }
}
