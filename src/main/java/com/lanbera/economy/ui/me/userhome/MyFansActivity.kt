/*
 * Shows a paged list of a user's fans and lets the viewer follow or unfollow each one in place.
 * onCreate reads userId from the intent extras, sets up the list and subscribes to the view
 * model's results before it requests page 1, so the first response already has an observer.
 * Refresh and load-more call fansList again with the shared page counter, which the observer also
 * passes to setListAdapter. Tapping a row's child view changes the follow state through
 * userFollowerSaveOrUpdate, and tapping the row opens that fan's home page.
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
import com.lanbera.economy.databinding.ActivityMyFansBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ui.adapter.MyFansAdapter
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.FansVm

class MyFansActivity : BaseVbVmActivity<ActivityMyFansBinding, FansVm>("粉丝") {

    /**
     * Whose fans are listed. It stays 0 when the extra is missing, because Bundle.getInt returns 0
     * for an absent key.
     */
    private var userId: Int = 0
    /**
     * Fixed list type that is sent with every fansList call from this screen.
     */
    private var type: Int = 1
    /**
     * Next page to request. Refresh resets it to 1 and load-more raises it before the call, and
     * the observer reads it again when results arrive.
     */
    private var page = 1
    val mMyFansAdapter = MyFansAdapter()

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
        viewBinding.listContent.adapter = mMyFansAdapter
    }

    private fun initData() {
        viewModel.mFansInfoBeanObserver.observe(this) { it ->
            it.setListAdapter(mMyFansAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        mMyFansAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mMyFansAdapter.data[position]
            // A value of 1 means the fan is already followed back, so unfollowing asks for
            // confirmation first. Any other value follows at once, with no prompt.
            if (item.isFollowedTogether == 1) {
                val dialog = SnAlertDialog(mContext)
                dialog.titleContent = "确认取消关注？"
                dialog.leftBtnText = "确认"
                dialog.rightBtnText = "取消"
                // Only the left button, labelled as the confirm action, sends the unfollow request
                // with mode 1.
                dialog.onLeftBtnClickCallBack = {
                    viewModel.userFollowerSaveOrUpdate(
                        item.followerId,
                        1
                    ) {
                        item.isFollowedTogether = 0
                        // The row is looked up again because a refresh may have replaced the data
                        // since the tap, which would make position stale. An index of -1 means the
                        // item is gone, and nothing is redrawn.
                        mMyFansAdapter.data.indexOf(item).let { if (it >= 0) mMyFansAdapter.notifyItemChanged(it) }
                    }
                }
                dialog.show()
            } else {
                viewModel.userFollowerSaveOrUpdate(
                    item.followerId,
                    0
                ) {
                    item.isFollowedTogether = 1
                    mMyFansAdapter.data.indexOf(item).let { if (it >= 0) mMyFansAdapter.notifyItemChanged(it) }
                }
            }
        }

        // The fan's home page is keyed by the row's followerId.
        mMyFansAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/user/userhome/")
                .withInt("userId", mMyFansAdapter.data[position].followerId).navigation()
        }

        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.fansList(userId, type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                viewModel.fansList(userId, type, page)
            }
        })
    }
}
