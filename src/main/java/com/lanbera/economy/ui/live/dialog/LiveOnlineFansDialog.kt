/*
 * Shows a bottom sheet listing the online users of a live room page by page, plus a header
 * describing the current user's rank. onCreate wires the list and its load-more hook, then starts
 * the first page request and the rank request, each on a GlobalScope coroutine. Results reach the
 * views through runOnUIThread. The page counter is shared by the first load and every load-more
 * callback, so each successful response moves the next request one page forward.
 */
package com.lanbera.economy.ui.live.dialog

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.ToastUtils
import com.lib.core.runOnUIThread
import com.lib.core.vertical
import com.smile.base.ui.dialog.BaseBottomSheetDialog
import com.lanbera.economy.R
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.databinding.DialogLiveOnlineFansBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.data
import com.lanbera.economy.ui.adapter.live.LiveRoomOnlineFansAdapter
import com.lanbera.economy.ui.play.loadmore.CustomLoadMoreView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveOnlineFansDialog(context: Context) : BaseBottomSheetDialog<DialogLiveOnlineFansBinding>(context, R.style.ActionSheetDialogStyle2) {

    val mLiveRoomOnlineFansAdapter = LiveRoomOnlineFansAdapter()
    /**
     * Both requests started in onCreate read this, so it has to be assigned before the dialog is
     * first shown.
     */
    var mLiveId = 0
    /**
     * Next page to request. It starts at 1 and is incremented only after a successful response, so
     * after a failure the next load-more asks for the same page again.
     */
    private var page = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initEvent()
        loadData()
        loadUserRank()
    }

    private fun initEvent() {
        // Each load-more trigger fetches whichever page the counter currently points at and
        // appends it.
        mLiveRoomOnlineFansAdapter.loadMoreModule.setOnLoadMoreListener {
            loadData()
        }
    }

    private fun initViews() {
        viewBinding.listFans.vertical().adapter = mLiveRoomOnlineFansAdapter
        mLiveRoomOnlineFansAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mLiveRoomOnlineFansAdapter.loadMoreModule.enableLoadMoreEndClick = true
    }

    private fun loadUserRank() {
        GlobalScope.launch {
            when (val result = LiveServiceApi.retrofitService.userRankDescription(mLiveId)) {
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
                is ApiResult.Success -> {
                    runOnUIThread {
                        val bean = result.data
                        viewBinding.civHeader.loadUrl(bean.avatar)
                        viewBinding.tvNickname.text = bean.nickName
                        viewBinding.tvDes.text = bean.description
                    }
                }
            }
        }
    }

    private fun loadData() {
        GlobalScope.launch {
            when (val result = LiveServiceApi.retrofitService.onlineUserRank(mLiveId, page)) {
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                    runOnUIThread {
                        mLiveRoomOnlineFansAdapter.loadMoreModule.loadMoreFail()
                    }
                }
                is ApiResult.Success -> {
                    page ++
                    runOnUIThread {
                        mLiveRoomOnlineFansAdapter.addData(result.data.toMutableList())
                        // A page of 40 or more rows means more may follow. For example, 40 rows
                        // keeps load-more active, while 25 rows or an empty list marks the end so
                        // no further request is made.
                        if (result.data.isNotEmpty() && result.data .size >= 40) {
                            mLiveRoomOnlineFansAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mLiveRoomOnlineFansAdapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                }
            }
        }
    }


}
