/*
 * Runs the search screen's server calls and hands their results to the UI through LiveData fields.
 * Each method starts a coroutine with launchOnUI, awaits one API call and branches on ApiResult.
 * On success it posts the getData() payload to a field or runs a callback. On failure it shows a
 * toast or only logs the message. getHot and keywordTagSearch share mTagBeanObserver, so whichever
 * reply is handled last sets the tags. The course, media and user searches skip the network for an
 * empty keyword and post an empty list instead.
 */
package com.lanbera.economy.vm

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.CourseServiceApi
import com.lanbera.economy.api.SearchServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.bean.HistoryBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

class SearchVm: BaseViewModel() {

    /**
     * Filled only by getSearchLog with the server's search history.
     */
    val mHistoryBeansObserver = MutableLiveData<List<HistoryBean>>()

    /**
     * 关键词标签
     * */
    val mTagBeanObserver = MutableLiveData<List<TagBean>>()

    /**
     * Set by searchCourse; a failed search is only logged, so this keeps its previous list.
     */
    var mCourseListObserver: MutableLiveData<List<CourseBean>> = MutableLiveData()
    /**
     * Set by keywordGeneralSearch for every media type.
     */
    var mMediaListObserver = MutableLiveData<List<MediaBean>>()
    /**
     * Set by keywordUserSearch, or to an empty list for an empty keyword.
     */
    var mKeywordUserSearch = MutableLiveData<List<UserDetailBean>>()


    /**
     * Set only by searchFriend.
     */
    var mFlowInfoBeansObserver = MutableLiveData<List<FlowInfoBean>>()


    /**
     * 删除所有搜索记录历史
     * */
    fun deleteAllLog(callback:()->Unit){
        launchOnUI {
            // The callback runs only after the server reports success, so a caller should clear
            // its shown history inside it; on failure it gets a toast and no callback.
            val result = SearchServiceApi.retrofitService.deleteAllLog()
            when(result){
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> callback.invoke()
            }
        }
    }

    /**
     * 获取搜索历史记录
     * */
    fun getSearchLog(){
        launchOnUI {
            val result = SearchServiceApi.retrofitService.getSearchLog()
            when(result){
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mHistoryBeansObserver.postValue(result.getData())
            }
        }
    }


    /** ---------------------------带服务器的查询------------------------------------- **/
    /**
     * 查询热门
     * */
    fun getHot(page:Int, orderBy: Int = 0 , limit:Int = 20) {
        launchOnUI {
            // Arguments go out as orderBy, page, limit, an order different from this method's
            // parameters; getHot(1) sends 0, 1, 20.
            val result = SearchServiceApi.retrofitService.getHot(orderBy,page,limit)
            when(result){
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mTagBeanObserver.postValue(result.getData())
            }
        }
    }

    /**
     * 关键字标签查询
     * */
    fun keywordTagSearch(keyword:String, page: Int) {
        launchOnUI {
            // Writes the same tag field as getHot, so a hot-tag reply handled after this one
            // replaces the keyword tags.
            val result = SearchServiceApi.retrofitService.keywordTagSearch(keyword,page)
            when(result){
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mTagBeanObserver.postValue(result.getData())
            }
        }
    }

    /**
     * 课程搜索
     * */
    fun searchCourse(search:String,page: Int){
        // An empty search clears the list at once and sends no request; postValue delivers the
        // value on the main thread.
        if(search.isEmpty()){
            mCourseListObserver.postValue(emptyList())
            return
        }
        launchOnUI {
            val result = CourseServiceApi.retrofitService.search(search,page)
            when(result){
                is ApiResult.Failure -> LogUtils.e(result.errorMsg)
                is ApiResult.Success -> mCourseListObserver.postValue(result.getData())
            }
        }
    }


    /**
     * 按媒体类型查询
     * mediaType   (0:视频/1:图文/2:直播/其他:综合)
     * */
    fun keywordGeneralSearch(mediaType:Int, keyword:String, page: Int) {
        if(keyword.isEmpty()){
            mMediaListObserver.postValue(emptyList())
            return
        }
        launchOnUI {
            // Picks the endpoint by mediaType: 0 video, 1 image-text, 2 live; 6 and any other
            // value use the general search, so keywordGeneralSearch(5, "abc", 2) calls the general
            // endpoint with page 2.
            val result  = when(mediaType){
                0 -> SearchServiceApi.retrofitService.keywordVideoSearch(keyword,page)
                1 -> SearchServiceApi.retrofitService.keywordImageTextSearch(keyword,page)
                2 -> SearchServiceApi.retrofitService.keywordLiveSearch(keyword,page)
                6 -> SearchServiceApi.retrofitService.keywordGeneralSearch(keyword,page)
                else -> SearchServiceApi.retrofitService.keywordGeneralSearch(keyword,page)
            }
            // Failure is only logged, so no toast appears and the list keeps its earlier content.
            when(result){
                is ApiResult.Failure -> LogUtils.e(result.errorMsg)
                is ApiResult.Success -> mMediaListObserver.postValue(result.getData())
            }
        }
    }

    /**
     * 用户关键字查询
     * */
    fun keywordUserSearch(keyword:String, page: Int) {
        if(keyword.isEmpty()){
            mKeywordUserSearch.postValue(emptyList())
            return
        }
        launchOnUI {
            val result = SearchServiceApi.retrofitService.keywordUserSearch(keyword,page)
            when(result){
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mKeywordUserSearch.postValue(result.getData())
            }
        }
    }


    /**
     * 用户关注或者取关
     * */
    fun userFollowerSaveOrUpdate(userId: Int,status:Int,callback: () -> Unit){
        launchOnUI {
            // status is forwarded unchanged; the callback fires only on success, so the caller can
            // switch the follow state after the server accepts it.
            val result = UserSettingServiceApi.retrofitService.userFollowerSaveOrUpdate(userId,status)
            when(result){
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> callback.invoke()
            }
        }
    }

    /**
     * 在我的好友列表中搜索
     * */
    fun searchFriend(keyword: String,page:Int){
        // Unlike the other keyword searches there is no empty-keyword check here, so an empty
        // keyword is still sent to the server.
        launchOnUI {
            val result = SearchServiceApi.retrofitService.searchMyFriendList(keyword,page)

            when(result){
                is ApiResult.Failure -> showToast(result.errorMsg)
                is ApiResult.Success -> mFlowInfoBeansObserver.postValue(result.getData())
            }
        }
    }

}
