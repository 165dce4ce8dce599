/*
 * Wraps fans-group network calls: fetching one user's group info, creating a group, and uploading
 * an image file. Results reach the caller through callbacks, and failures are shown as toasts
 * instead.
 */
package com.lanbera.economy.vm

import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.bean.FansGroupInfoBean
import com.lanbera.economy.delegate.UploadImageDelegate
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import java.io.File

/**
 *  描述：粉丝群
 */
class FansGroupVm : BaseViewModel() {
    /**
     * Runs in the base class's UI coroutine; the callback gets the data only on success, and a
     * failure only shows a toast.
     */
    fun fansGroups(userId: Int, callback: ((FansGroupInfoBean) -> Unit)) {
        launchOnUI {
            when (val result = LiveServiceApi.retrofitService.fansGroups(userId)) {
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> callback(result.getData())
            }
        }
    }

    fun addFansGroup(
        faceUrl: String,
        name: String,
        introduction: String,
        callback: (() -> Unit)
    ) {
        launchOnUI {
            showLoadingUI(true)
            val result =
                LiveServiceApi.retrofitService.addFansGroup(faceUrl, name, introduction)
            // Loading is hidden before the branch, so it clears on both success and failure.
            showLoadingUI(false)
            when (result) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
                is ApiResult.Success -> {
                    callback()
                }
            }
        }
    }

    /**
     * This call does not launch a coroutine; the upload delegate reports back through its success
     * and error lambdas, and both hide the loading UI.
     */
    fun uploadImage(photo:File,ossType:Int = 1,callback: (String) -> Unit){
        showLoadingUI(true)
        UploadImageDelegate().uploadWangsuOss(ossType, arrayListOf(photo),
            {
                showLoadingUI(false)
                // Only one file is sent, so only the first returned string is passed on.
                callback(it.first())
            },
            {
                showLoadingUI(false)
                showToast(it)
            }
        )
    }
}
