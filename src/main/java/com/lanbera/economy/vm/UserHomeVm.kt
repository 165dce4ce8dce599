/*
 * Backs a user's home page by calling remote services for following, blocking, profile details,
 * liked and posted media, courses, profile updates and image upload. Each network method runs
 * inside launchOnUI and branches on ApiResult: a Failure usually shows its errorMsg as a toast,
 * and a Success publishes data to LiveData or invokes the caller's callback. myDetails and
 * userDetail post to the same profile LiveData, and userLikeUserList and mediaUserList share one
 * media list, so observers see whichever response arrived last. Only myDetails also stores the
 * result in UserMgr.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.CourseServiceApi
import com.lanbera.economy.api.MediaServiceApi
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.delegate.UploadImageDelegate
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import java.io.File

class UserHomeVm : BaseViewModel() {
    var mUserDetailBeanObserver = MutableLiveData<UserDetailBean>()

//    保存或更新关注
    fun userFollowerSaveOrUpdate(userId:Int,status:Int,callback: () -> Unit) {
        launchOnUI {
            // The callback runs only after the server reports success, so callers can update
            // follow state without checking the result themselves.
            when (val result = UserSettingServiceApi.retrofitService.userFollowerSaveOrUpdate(userId,status)) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }

                is ApiResult.Success -> {
                    callback()
                }
            }
        }
    }

    //保存或更新拉黑名单
    fun saveOrUpdateBlackList(status:Int,userId:Int,callback: () -> Unit) {
        launchOnUI {
            showLoadingUI(true)
            // The method takes status first but forwards userId first, so callers must follow this
            // method's own order. The loading indicator is hidden on both branches.
            when (val result = UserSettingServiceApi.retrofitService.saveOrUpdateBlackList(userId,status)) {
                is ApiResult.Failure -> {
                    showLoadingUI(false)
                    showToast(result.errorMsg)
                }

                is ApiResult.Success -> {
                    showLoadingUI(false)
                    callback()
                }
            }
        }
    }

    fun myDetails(userDetailBean:(UserDetailBean) -> Unit = {}) {
        launchOnUI {
            // Any non-success result falls into the empty else branch, so no toast is shown and
            // the callback is never invoked.
            when (val result = UserServiceApi.retrofitService.myDetail()) {

                is ApiResult.Success -> {
                    // The profile is stored in UserMgr and saved before it is posted, so UserMgr
                    // already holds these details when observers or the callback react.
                    UserMgr.mgr.userDetail = result.getData()
                    UserMgr.mgr.save()
                    // postValue delivers to observers later on the main thread, so the callback on
                    // the next line can run before observers see the value.
                    mUserDetailBeanObserver.postValue(result.getData())
                    userDetailBean(result.getData())
                }

                else -> {}
            }
        }
    }

    fun userDetail(userId:Int,userDetailBean:(UserDetailBean) -> Unit = {}) {
        launchOnUI {
            when (val result = UserServiceApi.retrofitService.userDetail(userId)) {
                is ApiResult.Success -> {
                    mUserDetailBeanObserver.postValue(result.getData())
                    userDetailBean(result.getData())
                }

                else -> {}
            }
        }
    }



    /**
     * Filled by both userLikeUserList and mediaUserList, so each call replaces whatever the other
     * published.
     */
    private val mMediaInfoList = MutableLiveData<List<MediaBean>>()


    fun getMMediaInfoList(): MutableLiveData<List<MediaBean>> {
        return mMediaInfoList
    }


    fun userLikeUserList(userId:Int,page: Int) {
        launchOnUI {
            when (val result = MediaServiceApi.retrofitService.userLikeUserList(userId,page)) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }

                is ApiResult.Success -> {
                    // The whole list is replaced with this page's data. Pages are not appended
                    // here, so accumulating results is up to the observer.
                    mMediaInfoList.postValue(result.getData())
                }
            }
        }
    }
    fun mediaUserList(userId:Int,page: Int) {
        launchOnUI {
            when (val result = MediaServiceApi.retrofitService.mediaUserList(userId,page)) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }

                is ApiResult.Success -> {
                    mMediaInfoList.postValue(result.getData())
                }
            }
        }
    }

    //上传图片
    fun uploadImage(photo: File, ossType:Int = 1, callback: (url: String) -> Unit) {
        // Runs outside launchOnUI. The loading indicator is hidden again in both the success and
        // the error callback.
        showLoadingUI(true)
        UploadImageDelegate().uploadWangsuOss(
            ossType,
            arrayListOf(photo),
            {
                showLoadingUI(false)
                // The upload returns a list of URLs. Only its first entry is passed on, matching
                // the single photo sent.
                callback(it.first())
            },
            {
                showLoadingUI(false)
                showToast(it)
            })
    }


    fun updateUser(map: Map<String, String>, callback: () -> Unit = {}) {
        launchOnUI {
            // The map is sent unchanged as the update fields. The callback fires only on success.
            when (val result = UserServiceApi.retrofitService.userUpdate(map)) {
                is ApiResult.Failure -> {
                    showLoadingUI(false)
                    showToast(result.errorMsg)
                }

                is ApiResult.Success -> {
                    showLoadingUI(false)
                    callback()
                }
            }
        }
    }

    private val mCourseListObservable = MutableLiveData<List<CourseBean>>()

    fun getMCourseListObservable(): MutableLiveData<List<CourseBean>> {
        return mCourseListObservable
    }

    fun courseByUserId(userId:Int,page: Int) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.courseByUserId(userId,page)) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }

                is ApiResult.Success -> {
                    // Like the media list, each page replaces the previously posted course list.
                    mCourseListObservable.postValue(result.getData())
                }
            }
        }
    }
}
