/*
 * Loads topic details and paged topic media, and submits a topic up or down choice, each through
 * StockServiceApi.retrofitService inside launchOnUI. Every call branches on ApiResult: a Failure
 * only shows its errorMsg as a toast. A Success passes the payload on, by callback for details and
 * for saving, and by posting to mMediaBeansObserver for media lists.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.StockServiceApi
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.TopicDetailsBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

class TopicVm : BaseViewModel() {

    /**
     * Holds the latest media page; each successful load replaces the previous value instead of
     * appending, so merging pages is up to the observer.
     */
    var mMediaBeansObserver=MutableLiveData<List<MediaBean>>()

    /**
     * callback runs only on Success; on Failure the caller gets nothing beyond the toast.
     */
    fun getTopicDetail(socketId:Int,callback:(detail:TopicDetailsBean)->Unit) {
        launchOnUI {
            val result = StockServiceApi.retrofitService.getTopicDetail(socketId)
            when (result) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
                is ApiResult.Success -> {
                    callback(result.getData())
                }
            }
        }
    }

    fun getTopicMediaList(stockId:Int, type:Int, page:Int) {
        launchOnUI {
            val result = StockServiceApi.retrofitService.getTopicMediaList(stockId =stockId, type = type, page = page)
            when (result) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
                is ApiResult.Success -> {
                    mMediaBeansObserver.postValue(result.getData())
                }
            }
        }
    }

    fun saveOrUpdateTopic(stockId: Int, upOrDown: Int, callback: () -> Unit) {
        launchOnUI {
            showLoadingUI(true)
            val result = StockServiceApi.retrofitService.saveOrUpdateTopic(stockId, upOrDown)
            // Loading is hidden before branching, so both the toast and the callback run with the
            // indicator off.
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
}
