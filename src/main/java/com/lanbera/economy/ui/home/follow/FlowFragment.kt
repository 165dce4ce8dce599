/*
 * Lists media from followed accounts, using the same paged grid and refresh flow as the discover
 * list but calling myFollowLiveAndVideo. The screen depends on login state: when
 * UserMgr.mgr.isLogin is true the refresh list is shown and llLogin is hidden, and when it is
 * false the reverse holds. BusUtils events tagged LOGIN_SUCCESS and LOGOUT update this state. The
 * fragment registers with BusUtils in onCreate and unregisters in onDestroy, so it receives events
 * only between those calls. onCreate requests page 1 whatever the login state is.
 */
package com.lanbera.economy.ui.home.follow

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BusUtils
import com.lib.core.vertical
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.databinding.FragmentFlowBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setListAdapter
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ext.useEmptyView
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.account.LoginActivity
import com.lanbera.economy.ui.adapter.DiscoverAdapter
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.vm.HomeVm

class FlowFragment : BaseVbVmFragment<FragmentFlowBinding, HomeVm>() {

    /**
     * Page of the last request. Refresh and login reset it to 1, load-more raises it, and the
     * observer reads it when results arrive.
     */
    private var page = 1

    private val mDiscoverAdapter = DiscoverAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusUtils.register(this)
        initViews()
        initData()
        initEvent()
        viewModel.myFollowLiveAndVideo(page)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    /**
     * After login, reloads from page 1 and shows the list in place of the login prompt.
     */
    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    fun loginSuccess(bean: LoginBean) {
        page = 1
        viewModel.myFollowLiveAndVideo(page)
        viewBinding.llLogin.visibility = if (UserMgr.mgr.isLogin) View.GONE else View.VISIBLE
        viewBinding.refresh.visibility = if (UserMgr.mgr.isLogin) View.VISIBLE else View.GONE
    }

    /**
     * After logout, empties the adapter without making any request and shows the login prompt
     * again.
     */
    @BusUtils.Bus(tag = "LOGOUT")
    fun logout() {
        mDiscoverAdapter.setNewInstance(ArrayList())
        viewBinding.llLogin.visibility = if (UserMgr.mgr.isLogin) View.GONE else View.VISIBLE
        viewBinding.refresh.visibility = if (UserMgr.mgr.isLogin) View.VISIBLE else View.GONE
    }

    private fun initViews() {
        viewBinding.listContent.vertical(2, true).setAdapter(mDiscoverAdapter)
        // An empty view with the no-follows message and image is shown when the adapter holds no
        // items.
        mDiscoverAdapter.useEmptyView(mContext, R.layout.empty_view, "没有关注任何人", R.drawable.empty_live)
        viewBinding.llLogin.visibility = if (UserMgr.mgr.isLogin) View.GONE else View.VISIBLE
        viewBinding.refresh.visibility = if (UserMgr.mgr.isLogin) View.VISIBLE else View.GONE
    }

    private fun initData() {
        viewModel.mMediaBeansObserver.observe(this) {
            it.setListAdapter(mDiscoverAdapter, page, viewBinding.refresh)
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.myFollowLiveAndVideo(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The pre-increment asks for the next page, so page 3 becomes a request for 4.
                viewModel.myFollowLiveAndVideo(++page)
            }
        })
        mDiscoverAdapter.onItemClick { adapter, view, position, data ->
            MediaInfoActivity.start(data)
        }
        // The debounced click opens LoginActivity.
        viewBinding.tvLogin.setOnClickDebouncing {
            startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
