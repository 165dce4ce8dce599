/*
 * A view model that calls the media and user-setting service APIs inside launchOnUI and branches
 * on each ApiResult being Failure or Success. Most methods show the failure's errorMsg in a toast
 * and pass the unwrapped success data to the caller's callback. Comment lists and recommendations
 * are also posted to LiveData fields for observers. No method calls another, so the calls can run
 * in any order; the two LiveData fields are the only shared state.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.MediaServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

/**
 * Describe:媒体vm
 */
class MediaVm : BaseViewModel() {

    /**
     * Set only by recommendList on success, so observers keep the previous list when a load fails.
     */
    var mRecommendsObserver = MutableLiveData<List<MediaBean>>()

    /**
     * Each successful mediaCommentList call replaces the value with that one page, so observers
     * see the latest page rather than an accumulated list.
     */
    val mCommentBeanListObserver = MutableLiveData<List<CommentBean>>()

    /**
     * The callback takes no arguments and runs only on Success, so callers must update their own
     * follow state from the status they sent.
     */
    fun userFollowerSaveOrUpdate(userId: Int, status: Int, callback: () -> Unit) {
        launchOnUI {
            val result = UserSettingServiceApi.retrofitService.userFollowerSaveOrUpdate(userId, status)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                callback()
            }
        }
    }

    fun recommendList() {
        launchOnUI {
            val result = MediaServiceApi.retrofitService.recommendList()
            // A failed recommendation load shows no toast and posts nothing.
            if (result is ApiResult.Failure) {
            } else if (result is ApiResult.Success) {
                // postValue delivers the list to observers on the main thread whichever thread
                // this branch runs on.
                mRecommendsObserver.postValue(result.getData())
            }
        }
    }

    fun getVideoDetail(mediaId: Int, callback: (MediaInfoBean) -> Unit) {
        launchOnUI {
            val result = MediaServiceApi.retrofitService.getVideoDetail(mediaId)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                callback(result.getData())
            }
        }
    }

    fun userLikeSaveOrUpdate(mediaId: Int, status: Int, callback: () -> Unit) {
        launchOnUI {
            val result = MediaServiceApi.retrofitService.userLikeSaveOrUpdate(mediaId, status)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {

                callback()
            }
        }
    }

    fun mediaCommentSave(mediaId: Int, content: String, callback: (CommentBean) -> Unit) {
        launchOnUI {
            val result = MediaServiceApi.retrofitService.mediaCommentSave(mediaId, content)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                showToast("评论成功")
                // The success data is a list, and only its first element reaches the callback;
                // first() throws if that list is empty.
                callback(result.getData().first())
            }
        }
    }

    fun mediaCommentList(mediaId: Int, page: Int, callback: (List<CommentBean>) -> Unit) {
        launchOnUI {
            val result = MediaServiceApi.retrofitService.mediaCommentList(mediaId, page)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                // The same page goes to the callback first and then to mCommentBeanListObserver.
                callback(result.getData())
                mCommentBeanListObserver.postValue(result.getData())
            }
        }
    }

    /**
     * commentReplyId defaults to 0 and is passed through unchanged with status and commentId.
     */
    fun saveOrUpdateCommentLike(status: Int, commentId: Int, commentReplyId: Int = 0, callback: () -> Unit) {
        launchOnUI {
            val result = MediaServiceApi.retrofitService.saveOrUpdateCommentLike(status, commentId, commentReplyId)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                callback()
            }
        }
    }

    fun mediaCommentReply(mediaId: Int, content: String, commentId: Int, commentRepliedId: Int = 0, callback: (MediaCommentReplyBean) -> Unit) {
        launchOnUI {
            val result = MediaServiceApi.retrofitService.mediaCommentReply(mediaId, content, commentId, commentRepliedId)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                // As in mediaCommentSave, only the first element of the returned list is handed
                // on.
                callback(result.getData().first())
            }
        }
    }

    /**
     *
     * @param commentId Int 获取该评论下的回复消息
     * @param exceptCommentReplyIds List<Int>  排除前面加载的ids
     * @param page Int
     * @param callback Function1<List<MediaCommentReplyBean>, Unit>
     */
    fun mediaCommentReplyList(commentId: Int,exceptCommentReplyIds:List<Int>, page: Int, callback: (List<MediaCommentReplyBean>) -> Unit) {
        // The ids are joined into one comma-separated string, built with a leading comma that is
        // then cut off. For [4, 7, 9] the loop builds ",4,7,9" and the trim leaves "4,7,9".
        var ids = ""
        exceptCommentReplyIds.forEach {
            ids = "$ids,$it"
        }
        // An empty list leaves ids as "", and the guard skips removeRange, which would otherwise
        // fail on a string with no first character.
        if (ids.isNotEmpty()){
            ids = ids.removeRange(0, 1)
        }

        launchOnUI {
            // The request takes the joined string rather than the list.
            val result = MediaServiceApi.retrofitService.mediaCommentReplyList(commentId, ids, page)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                callback(result.getData())
            }
        }
    }

    fun getImageTextDetail(mediaId: Int, callback: (MediaInfoBean) -> Unit) {
        launchOnUI {
            // Works like getVideoDetail, but fetches the detail from the image-text endpoint.
            val result = MediaServiceApi.retrofitService.getImageTextDetail(mediaId)
            if (result is ApiResult.Failure) {
                showToast(result.errorMsg)
            } else if (result is ApiResult.Success) {
                callback(result.getData())
            }
        }
    }

}
