/*
 * Loads report categories into LiveData and submits a user report. Each runs one request in
 * launchOnUI and shows a toast when it fails.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.UserReportServiceApi
import com.lanbera.economy.bean.ReportBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

class ReportVm :BaseViewModel() {

    /**
     * It is filled with postValue only on success, so it stays unset when the request fails.
     */
    val mReportCategoryObserver =  MutableLiveData<List<ReportBean>>()

    //举报分类
    fun reportCategoryList() {
        launchOnUI {
            when (val apiResult = UserReportServiceApi.retrofitService.categoryList()) {
                is ApiResult.Success -> {
                    mReportCategoryObserver.postValue(apiResult.getData())
                }
                is ApiResult.Failure -> showToast(apiResult.errorMsg)
            }
        }
    }

    //添加举报
    fun userReportSave(categoryId: Int = 1, dealOutId: String = "", type: Int = 1, reason: String, callback: () -> Unit) {
        // categoryId and type default to 1 and dealOutId to an empty string, while reason must be
        // given. callback runs only on success, after the loading indicator is hidden.
        launchOnUI {
            showLoadingUI(true)
            val apiResult =
                UserReportServiceApi.retrofitService.userReportSave(categoryId, dealOutId, type, reason)
            showLoadingUI(false)
            when (apiResult) {
                is ApiResult.Success -> {
                    callback()
                }
                is ApiResult.Failure -> showToast(apiResult.errorMsg)
            }
        }
    }
}
