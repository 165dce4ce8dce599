/*
 * Backs a follower/fan screen by sending requests through UserSettingServiceApi inside launchOnUI
 * and reporting each outcome either to a caller callback or to one shared LiveData. Both fansList
 * overloads post to mFansInfoBeanObserver, so observers can't tell which list or page a value came
 * from, and the last post wins. Follow updates show a toast on failure, while failed list loads
 * leave the LiveData untouched.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

class FansVm : BaseViewModel(){
    /**
     * Each successful page replaces the whole value, so any joining of pages is left to the
     * observer.
     */
    val mFansInfoBeanObserver = MutableLiveData<List<FlowInfoBean>>()

    fun userFollowerSaveOrUpdate(userId : Int, status : Int, callback : () -> Unit){
        launchOnUI {
            when (val result = UserSettingServiceApi.retrofitService.userFollowerSaveOrUpdate(userId, status)){
                is ApiResult.Success -> {
                    // The callback runs only on success, so a failed update reaches the caller
                    // only as a toast.
                    callback()
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun fansList(type: Int, page : Int){
        launchOnUI {
            when (val result = UserSettingServiceApi.retrofitService.userFollowerList(type,page)){
                is ApiResult.Success -> {
                    mFansInfoBeanObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                }
            }
        }
    }

    // Another user's list is fetched by id; no id or the own id falls back to the own list
    fun fansList(userId :Int, type: Int, page : Int){
        // For example, fansList(0, 1, 2) behaves exactly like fansList(1, 2).
        if (userId == 0 || userId == UserMgr.mgr.userId) {
            fansList(type,page)
        } else {
            launchOnUI {
                when (val result = UserSettingServiceApi.retrofitService.userFollowerUserList(userId, type, page)) {
                    is ApiResult.Success -> {
                        mFansInfoBeanObserver.postValue(result.getData())
                    }
                    is ApiResult.Failure -> {
                    }
                }
            }
        }
    }
}
