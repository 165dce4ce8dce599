/*
 * Connects course screens to the course and user-setting network services. Each public method
 * starts a request inside launchOnUI and then branches on the sealed ApiResult. On success, the
 * payload from getData() is either posted to one of the LiveData fields for observers or passed
 * straight to a callback from the caller. On failure, only showToast runs with the error message,
 * so neither the LiveData nor the callback fires. Several list endpoints share one LiveData field,
 * so observers see whichever response arrived last, and fitNum is a separate formatter for counts.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.CourseServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.bean.CourseHomeBean
import com.lanbera.economy.bean.HotMasterBean
import com.lanbera.economy.bean.LessonBean
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

class CourseVm : BaseViewModel() {

    /**
     * Only courseList fills this, and courseList also passes the same data to its callback.
     */
    val mCourseHomeBeanObserver = MutableLiveData<CourseHomeBean>()
    /**
     * recommendCourse, hotCourse, newCourse and listByCategory all post here, so an observer
     * cannot tell which request produced a list, and a later response overwrites an earlier one.
     */
    val mCourseListObserver = MutableLiveData<List<CourseBean>>()

    /**
     * Only hotMaster fills this.
     */
    val mHotMasterListObserver = MutableLiveData<List<HotMasterBean>>()

    /**
     * courseWareList posts one page per call, and each post replaces the previous value rather
     * than appending to it.
     */
    val mLessonObserver = MutableLiveData<List<LessonBean>>()
    /**
     * getComments posts one page per call, replacing the previous value.
     */
    val mLessonCommentObserver = MutableLiveData<List<CommentBean>>()

    /**
     * Shortens a count with unit suffixes. Because 1e3.toInt() and 1e4.toInt() make the divisor an
     * Int, the division truncates: 999 gives "999", 2500 gives "2千" and 123456 gives "12万".
     * Negative counts fall into the first branch and are shown unchanged.
     */
    fun fitNum(num: Int): String {
        return if (num < 1e3) {
            "$num"
        } else if (1e3 <= num && num < 1e4) {
            "${num / 1e3.toInt()}千"
        } else if (num >= 1e4) {
            "${num / 1e4.toInt()}万"
        } else {
            ""
        }
    }

    ////// 课程相关
    fun courseList(callback: (CourseHomeBean) -> Unit = {}) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.courseList()) {
                is ApiResult.Success -> {
                    // postValue queues delivery to observers on the main thread, while the
                    // callback runs right away, so the callback sees the data before observers do.
                    mCourseHomeBeanObserver.postValue(result.getData())
                    callback(result.getData())
                }
                is ApiResult.Failure -> {
                    // On failure the callback is not invoked, so a caller waiting on it gets
                    // nothing beyond the toast.
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun recommendCourse(page: Int) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.recommendCourse(page)) {
                is ApiResult.Success -> {
                    // The page value is forwarded unchanged, and whether pages start at 0 or 1 is
                    // up to the service.
                    mCourseListObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun hotCourse(page: Int) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.hotCourse(page)) {
                is ApiResult.Success -> {
                    mCourseListObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun newCourse(page: Int) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.newCourse(page)) {
                is ApiResult.Success -> {
                    mCourseListObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun hotMaster() {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.hotMaster()) {
                is ApiResult.Success -> {
                    mHotMasterListObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun listByCategory(categoryId: Int, page: Int) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.listByCategory(categoryId, page)) {
                is ApiResult.Success -> {
                    mCourseListObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * 课程详情
     */
    fun detailById(courseId: Int, callback: (CourseBean) -> Unit) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.detailById(courseId)) {
                is ApiResult.Success -> {
                    callback(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * status is forwarded as-is, and the callback carries no data, so the caller must update its
     * own collected state once it fires.
     */
    fun courseCollect(id: Int, status: Int, callback: () -> Unit) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.courseCollect(id, status)) {
                is ApiResult.Success -> {
                    callback()
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    ////// 课件相关
    /**
     * 课件列表 分页
     */
    fun courseWareList(categoryId: Int, page: Int) {
        launchOnUI {
            when (val result =
                CourseServiceApi.retrofitService.courseWareList(categoryId, page)) {
                is ApiResult.Success -> {
                    mLessonObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * 课件详情
     */
    fun courseWare(courseWareId: Int, callback: (LessonBean) -> Unit) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.courseWare(courseWareId)) {
                is ApiResult.Success -> {
                    callback(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * This is the only method here that calls UserSettingServiceApi instead of CourseServiceApi.
     */
    fun userFollowerSaveOrUpdate(userId: Int, status: Int, callback: () -> Unit) {
        launchOnUI {
            when (val result =
                UserSettingServiceApi.retrofitService.userFollowerSaveOrUpdate(userId, status)) {
                is ApiResult.Success -> {
                    callback()
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * Calls the courseWareCollect endpoint with id and status, as courseCollect does for courses.
     */
    fun courseLike(id: Int, status: Int, callback: () -> Unit) {
        launchOnUI {
            when (val result =
                CourseServiceApi.retrofitService.courseWareCollect(id, status)) {
                is ApiResult.Success -> {
                    callback()
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun getComments(
        id: Int,
        exceptCommentReplyIds: List<Int>,
        page: Int,
    ) {
        // Joins the ids with commas: [3, 7] first becomes ",3,7", then the leading comma is
        // dropped to give "3,7". An empty list sends "".
        var ids = ""
        exceptCommentReplyIds.forEach {
            ids += ",$it"
        }
        // The guard is needed because removeRange(0, 1) on an empty string throws
        // IndexOutOfBoundsException.
        if (ids.isNotEmpty()) ids = ids.removeRange(0, 1)
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.getComments(id, ids, page)) {
                is ApiResult.Success -> {
                    mLessonCommentObserver.postValue(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    fun replyList(
        commentId: Int,
        exceptCommentReplyIds: List<Int>,
        page: Int,
        callback: (List<MediaCommentReplyBean>) -> Unit,
    ) {
        // Uses the same comma join as getComments, but the result goes to the callback instead of
        // LiveData.
        var ids = ""
        exceptCommentReplyIds.forEach {
            ids += ",$it"
        }
        if (ids.isNotEmpty()) ids = ids.removeRange(0, 1)
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.replyList(commentId, ids, page)) {
                is ApiResult.Success -> {
                    callback(result.getData())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * Shows a success toast before invoking the callback with the first returned comment.
     */
    fun comment1(mediaId: Int, content: String, callback: (CommentBean) -> Unit) {
        launchOnUI {
            when (val result = CourseServiceApi.retrofitService.comment1(mediaId, content)) {
                is ApiResult.Success -> {
                    showToast("评论成功")
                    // first() throws NoSuchElementException if a successful response carries an
                    // empty list.
                    callback(result.getData().first())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }

    /**
     * The parameter order differs from the service call, which takes commentId, commentReplyId and
     * then content. commentReplyId is 0 when the caller omits it.
     */
    fun comment2(
        content: String,
        commentId: Int,
        commentReplyId: Int = 0,
        callback: (MediaCommentReplyBean) -> Unit,
    ) {
        launchOnUI {
            when (val result =
                CourseServiceApi.retrofitService.comment2(commentId, commentReplyId, content)) {
                is ApiResult.Success -> {
                    // Unlike comment1, no success toast is shown here, and first() throws on an
                    // empty list in the same way.
                    callback(result.getData().first())
                }
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
            }
        }
    }
}
