/*
 * Shows a paged list of the people a user follows and lets the viewer unfollow or re-follow each
 * one without leaving the list. onCreate reads userId from the extras, builds the list and
 * observes the view model's results before it requests page 1 with type 0. Refresh and load-more
 * share one page counter, which setListAdapter also receives when a response arrives. Child-view
 * taps change isFlow through userFollowerSaveOrUpdate, and row taps route to the followed user's
 * home page by that row's userId.
 */
package com.lanbera.economy.ui.me.userhome

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.divider
import com.lib.core.removeAnimation
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityMyFollowBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.MyFlowAdapter
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.FansVm

/**
 * 我关注的人的列表
 */
class MyFollowActivity : BaseVbVmActivity<ActivityMyFollowBinding, FansVm>("关注") {

    /**
     * Owner of the follow list. It defaults to 0 when the extra is absent, because that is what
     * Bundle.getInt returns.
     */
    private var userId: Int = 0
    /**
     * List type sent with every fansList call from this screen, so the same view model call serves
     * this list.
     */
    private var type: Int = 0
    /**
     * Current page. It is 1 after a refresh and goes up by one per load-more, before the request
     * is sent.
     */
    private var page = 1

    val myFlowAdapter = MyFlowAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.extras?.apply {
            userId = getInt("userId")
        }

        initViews()
        initData()
        initEvent()

        viewModel.fansList(userId, type, page)
    }

    private fun initViews() {
        viewBinding.listContent.vertical().divider().removeAnimation()
        viewBinding.listContent.adapter = myFlowAdapter
    }

    private fun initData() {
        viewModel.mFansInfoBeanObserver.observe(this) { it ->
            it.setListAdapter(myFlowAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        myFlowAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = myFlowAdapter.data[position]
            // A followed entry needs confirmation before unfollowing. An unfollowed one is
            // followed again at once.
            if (item.isFlow) {
                val dialog = SnAlertDialog(mContext)
                dialog.titleContent = "确认取消关注？"
                dialog.leftBtnText = "确认"
                dialog.rightBtnText = "取消"
                // The unfollow request uses mode 1 and is sent only from the confirm (left)
                // button.
                dialog.onLeftBtnClickCallBack = {
                    viewModel.userFollowerSaveOrUpdate(
                        item.userId,
                        1
                    ) {
                        item.isFlow = false
                        // The index is found again instead of reusing position, since the list may
                        // have been refreshed while the request ran. If the index is -1, nothing
                        // is redrawn.
                        myFlowAdapter.data.indexOf(item).let { if (it >= 0) myFlowAdapter.notifyItemChanged(it) }
                    }
                }
                dialog.show()
            } else {
                viewModel.userFollowerSaveOrUpdate(
                    item.userId,
                    0
                ) {
                    item.isFlow = true
                    // The callback sets isFlow back to true and redraws only that row, using the
                    // same stale-position guard.
                    myFlowAdapter.data.indexOf(item).let { if (it >= 0) myFlowAdapter.notifyItemChanged(it) }
                }
            }
        }

        myFlowAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/user/userhome/")
                .withInt("userId", myFlowAdapter.data[position].userId).navigation()
        }

        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.fansList(userId, type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page goes up before fansList, so the request and the observer's
                // setListAdapter call both use the new number.
                page++
                viewModel.fansList(userId, type, page)
            }
        })
    }
}
