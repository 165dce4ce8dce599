/*
 * Shows the user's block list as a paged, pull-to-refresh list backed by SetupVm. onCreate hooks
 * up the adapter and subscribes to mBlackUserListObserver before it requests page 1. After that,
 * each request comes from the refresh layout, which resets or advances page first. A row tap opens
 * that user's home route. A child click opens a dialog whose left button unblocks the user and
 * removes the row once the view model reports success.
 */
package com.lanbera.economy.ui.setup

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.divider
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityBlackListBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.ui.adapter.BlackUserAdapter
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.SetupVm

class BlackListActivity : BaseVbVmActivity<ActivityBlackListBinding, SetupVm>("黑名单") {

    /**
     * The next page to request. Refresh resets it to 1, and each load-more increments it before
     * the request.
     */
    private var page = 1
    val mBlackUserAdapter = BlackUserAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        viewModel.myBlackList(page)
    }

    private fun initViews() {
        viewBinding.listContent.vertical().divider()
        viewBinding.listContent.adapter = mBlackUserAdapter
        mBlackUserAdapter.useEmptyView(mContext, R.layout.empty_black_list_user)
    }

    private fun initData() {
        viewModel.mBlackUserListObserver.observe(this) {
            // page is read when the result arrives, not when the request was sent, so it reflects
            // the latest refresh or load-more call.
            it.setListAdapter(mBlackUserAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        mBlackUserAdapter.onItemClick { adapter, view, position, data ->
            ARouter.getInstance().build("/user/userhome/")
                .withInt("userId", data.blockUserId).navigation()
        }
        mBlackUserAdapter.setOnItemChildClickListener { adapter, view, position ->
            var dialog = SnAlertDialog(mContext)
            dialog.leftBtnText = "解除"
            dialog.rightBtnText = "取消"
            // Unblock the user, then drop the row from the list
            dialog.onLeftBtnClickCallBack = {
                val blockUserId = mBlackUserAdapter.data[position].blockUserId
                viewModel.saveOrUpdateBlackList(
                    1,
                    blockUserId,
                ) {
                    // The row is found again by id instead of reusing position, because the list
                    // may have been refreshed or extended while the request was in flight. If the
                    // user is no longer listed, nothing is removed.
                    val index = mBlackUserAdapter.data.indexOfFirst { it.blockUserId == blockUserId }
                    if (index >= 0) mBlackUserAdapter.removeAt(index)
                }
            }
            dialog.show()
        }
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.myBlackList(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.myBlackList(page)
            }

        })
    }
}
