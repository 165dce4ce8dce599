/*
 * Lists report categories in a bottom sheet and forwards the chosen one to the report-submit
 * route. The categories are requested on creation and placed in the adapter on the UI thread.
 * Tapping an item records its position in the adapter. Submit then sends liveId, type 4 and the
 * selected category, and closes the sheet. liveId must be set before submit.
 */
package com.lanbera.economy.ui.live.dialog

import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lib.core.runOnUIThread
import com.lib.core.vertical
import com.smile.base.ui.dialog.BaseBottomSheetDialog
import com.lanbera.economy.R
import com.lanbera.economy.api.UserReportServiceApi
import com.lanbera.economy.databinding.DialogLiveRoomReportBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.ui.adapter.live.LiveRoomReportAdapter

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LiveRoomReportDialog(context: Context) :
    BaseBottomSheetDialog<DialogLiveRoomReportBinding>(
        context, R.style.ActionSheetDialogStyle2
    ) {
    var liveId = ""
    /**
     * Holds the fetched categories together with selPosition, the index that submit reads.
     */
    internal var mAdapter = LiveRoomReportAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 数据展示
        initViews()
        // 事件处理
        initEvent()
        // 分类数据请求
        loadCategoryList()
    }

    private fun initEvent() {
        mAdapter.onItemClick { adapter, view, position, data ->
            adapter.selPosition = position
        }
        viewBinding.tvSubmit.setOnClickDebouncing {
            // With no categories loaded, submit does nothing and the sheet stays open.
            if(mAdapter.data.isEmpty())return@setOnClickDebouncing
            ARouter.getInstance().build("/report/submit/")
                .withString("dealOutId",liveId)
                .withInt("type",4)
                .withSerializable("report",mAdapter.data.get(mAdapter.selPosition))
                .navigation()
            dismiss()
        }
    }

    private fun initViews() {
        viewBinding.apply {
            listContent.vertical(3).adapter = mAdapter
        }
    }

    private fun loadCategoryList() {
        GlobalScope.launch {
            val response = UserReportServiceApi.retrofitService.categoryList()
            if(response is ApiResult.Failure){
                ToastUtils.showShort(response.errorMsg)
            }else if(response is ApiResult.Success){
                runOnUIThread {
                    // Replaces the whole list with the response data on the UI thread.
                    mAdapter.setNewInstance(response.getData().toMutableList())
                }
            }
        }
    }
}
