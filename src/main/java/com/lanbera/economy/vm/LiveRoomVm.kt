/*
 * Fetches live-room data for a screen to observe: liveUserDetails loads one user's details for a
 * given live and user, and getLiveStatisticInfo loads end-of-live statistics. Each successful
 * result is posted to its own LiveData field. A failure only shows a toast and leaves the field
 * unchanged.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.bean.live.LiveEndInfoBean
import com.lanbera.economy.bean.live.LiveUserDetailBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

class LiveRoomVm : BaseViewModel() {
    /**
     * Only receives values after a successful liveUserDetails call; postValue can be called from
     * any thread, and if several posts happen before delivery, only the latest reaches observers.
     */
    var mAnchorDetailBeanObserver = MutableLiveData<LiveUserDetailBean>()
    var mLiveEndInfoBeanObserver = MutableLiveData<LiveEndInfoBean>()

    fun liveUserDetails(liveId: Int, userId: Int) {
        launchOnUI {
            when (val result = LiveServiceApi.retrofitService.userDetail(liveId, userId)) {
                is ApiResult.Success -> {
                    mAnchorDetailBeanObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    ToastUtils.showShort(result.errorMsg)
                }
            }
        }
    }

    fun getLiveStatisticInfo() {
        launchOnUI {
            when (val result = LiveServiceApi.retrofitService.getLiveStatisticInfo()) {
                is ApiResult.Success -> {
                    mLiveEndInfoBeanObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

}
