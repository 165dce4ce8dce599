/*
 * Supports starting a live stream: it loads the anchor's room info, asks the VOD service for a
 * push URL built from cover, notify flag and title, and uploads a cover image. Results go to
 * callbacks supplied by the caller rather than to LiveData. On failure the callback is never
 * invoked and a toast is shown instead. The uploaded image URL is also kept in mImageUrl.
 */
package com.lanbera.economy.vm

import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.api.TencentVodServiceApi
import com.lanbera.economy.bean.PushLiveBean
import com.lanbera.economy.bean.live.AnchorLiveRoomInfoBean
import com.lanbera.economy.delegate.UploadImageDelegate
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import java.io.File

class LiveVm : BaseViewModel() {
    /**
     * Holds the last successfully uploaded image URL; stays empty until uploadImage succeeds.
     */
    var mImageUrl = ""


    fun getLiveRoomInfo(callback: (info: AnchorLiveRoomInfoBean) -> Unit) {
        launchOnUI {
            when (val result = LiveServiceApi.retrofitService.getLiveRoomInfo()) {
                is ApiResult.Success -> {
                    callback.invoke(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * isNotify is forwarded unchanged as a String, and the callback runs only on success.
     */
    fun getPushUrl(
        coverUrl: String,
        isNotify: String,
        title: String,
        callback: (info: PushLiveBean) -> Unit
    ) {
        launchOnUI {
            when (val result =
                TencentVodServiceApi.retrofitService.getPushUrl(coverUrl, isNotify, title)) {
                is ApiResult.Success -> {
                    callback.invoke(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * Shows the loading UI before uploading a one-file list, and both outcomes hide it again. Only
     * the first returned URL is stored and passed to the callback.
     */
    fun uploadImage(photo: File, ossType: Int = 1, callback: (imageUrl: String) -> Unit) {
        showLoadingUI(true)
        UploadImageDelegate().uploadWangsuOss(
            ossType, arrayListOf(photo), success = { list ->
                showLoadingUI(false)
                mImageUrl = list.first()
                callback(list.first())
            }, error = { message ->
                showLoadingUI(false)
                showToast(message)
            })
    }
}
