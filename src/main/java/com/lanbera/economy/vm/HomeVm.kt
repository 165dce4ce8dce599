/*
 * Loads home-feed data (current lives, all media, and media from followed users) through
 * launchOnUI and posts each result to LiveData. findAll and myFollowLiveAndVideo both post to
 * mMediaBeansObserver, so whichever request finishes last decides what observers see. Failures of
 * the live list and findAll show a toast, while a failed followed-media request posts nothing.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.api.MediaServiceApi
import com.lanbera.economy.bean.LiveInfoBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

class HomeVm : BaseViewModel(){
    /**
     * These are var, so assigning a new instance would cut off observers already attached to the
     * old one.
     */
    var mNowLiveObserver = MutableLiveData<List<LiveInfoBean>>()
    /**
     * This is shared by the all-media and followed-media loads, so a screen should run only one of
     * them at a time.
     */
    var mMediaBeansObserver = MutableLiveData<List<MediaBean>>()

    fun nowLiveList(page : Int){
        launchOnUI {
            when (val result = LiveServiceApi.retrofitService.nowList(page)){
                is ApiResult.Success -> {
                    mNowLiveObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun findAll(page: Int){
        launchOnUI {
            when (val result = MediaServiceApi.retrofitService.findAll(page)){
                is ApiResult.Success -> {
                    mMediaBeansObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> showToast(result.errorMsg)
            }
        }
    }

    // Logged-out users follow nobody, so an empty list is posted without a request
    fun myFollowLiveAndVideo(page: Int){
        if (UserMgr.mgr.isLogin) {
            launchOnUI {
                when (val result = MediaServiceApi.retrofitService.myFollowLiveAndVideo(page)) {
                    is ApiResult.Success -> {
                        mMediaBeansObserver.postValue(result.getData())
                    }
                    is ApiResult.Failure -> {
                    }
                }
            }
        } else {
            // The empty list is posted straight away, so observers are still told there is nothing
            // to show.
            mMediaBeansObserver.postValue(emptyList())
        }
    }
}
