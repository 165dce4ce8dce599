/*
 * Declares the Retrofit calls for search. It covers hot keywords, keyword searches over tags,
 * users, videos, image-text posts and live streams, a combined search, a keyword search of the
 * caller's friend list, and reading or clearing the search log. All calls are suspend functions
 * returning ApiResult around a BaseBean. The media searches share one shape of keyword, page,
 * optional orderBy and limit, so paging code can drive them the same way. An omitted orderBy is
 * sent as 0, and an omitted limit is sent as 20 or 40 depending on the endpoint.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.bean.HistoryBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every query parameter is a non-null Int or String, so each one is always present in the URL.
 * Retrofit URL-encodes keyword values, so callers pass the raw text the user typed.
 */
interface SearchService {


    /**
     * 获取热搜关键词
     */
    @GET("/searchMedia/getHot")
    suspend fun getHot(
        @Query("orderBy") orderBy: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
    ): ApiResult<BaseBean<List<TagBean>>>


    /**
     * 删除所有搜索记录
     */
    @DELETE("/searchMedia/deleteAllLog")
    suspend fun deleteAllLog(
    ): ApiResult<BaseBean<Void>>

    /**
     * 搜索标签
     */
    @GET("/searchMedia/keywordTagSearch")
    suspend fun keywordTagSearch(

        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
    ): ApiResult<BaseBean<List<TagBean>>>

    /**
     * 搜索用户
     */
    @GET("/searchMedia/keywordUserSearch")
    suspend fun keywordUserSearch(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 20,
    ): ApiResult<BaseBean<List<UserDetailBean>>>

    /**
     * 检索视频
     */
    @GET("/searchMedia/keywordVideoSearch")
    suspend fun keywordVideoSearch(

        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("orderBy") orderBy: Int = 0,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<MediaBean>>>


    /**
     * 检索图文
     */
    @GET("/searchMedia/keywordImageTextSearch")
    suspend fun keywordImageTextSearch(

        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("orderBy") orderBy: Int = 0,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<MediaBean>>>

    /**
     * 检索直播
     */
    @GET("searchMedia/keywordLiveSearch")
    suspend fun keywordLiveSearch(

        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("orderBy") orderBy: Int = 0,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<MediaBean>>>


    /**
     * 综合检索
     */
    @GET("/searchMedia/keywordGeneralSearch")
    suspend fun keywordGeneralSearch(

        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("orderBy") orderBy: Int = 0,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<MediaBean>>>

    /**
     * 好友列表搜索
     */

    @GET("/userFollower/myFriendList")
    suspend fun searchMyFriendList(
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<FlowInfoBean>>>


    /**
     * Both parameters have defaults, so a bare getSearchLog() call requests page 1 with limit 20.
     * By contrast, deleteAllLog above sends a DELETE with no parameters, and its Void payload
     * carries no data.
     */
    @GET("/searchMedia/getSearchLog")
    suspend fun getSearchLog(
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): ApiResult<BaseBean<List<HistoryBean>>>


}
