/*
 * Declares follower, block-list and settings endpoints. The follower lists post page and limit in
 * a form body, while myBlackList pages through query parameters; every list call defaults to 40
 * rows. Each write pairs a target user id with a status code and returns only the envelope.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.BlackUserBean
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.bean.LauncherBean
import com.lanbera.economy.bean.NotificationBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserSettingService {

    /**
     * This takes an explicit userId field, while userFollowerList below sends no userId at all.
     */
    @FormUrlEncoded
    @POST("/userFollower/userList")
    suspend fun userFollowerUserList(
        @Field("userId")
        userId: Int,
        @Field("type")
        type: Int,
        @Field("page")
        page: Int,
        @Field("limit")
        limit: Int = 40,
    ): ApiResult<BaseBean<List<FlowInfoBean>>>

    @FormUrlEncoded
    @POST("/userFollower/list")
    suspend fun userFollowerList(
        @Field("type")
        type: Int,
        @Field("page")
        page: Int,
        @Field("limit")
        limit: Int = 40,
    ): ApiResult<BaseBean<List<FlowInfoBean>>>

    @FormUrlEncoded
    @POST("/userFollower/saveOrUpdate")
    suspend fun userFollowerSaveOrUpdate(
        @Field("userId")
        userId: Int,
        @Field("status")
        status: Int,
    ): ApiResult<BaseBean<Void>>

    /**
     * The key is blockUserId, not the userId used by userFollowerSaveOrUpdate, so these two calls
     * cannot share one field name.
     */
    @FormUrlEncoded
    @POST("/user/saveOrUpdateBlackList")
    suspend fun saveOrUpdateBlackList(
        @Field("blockUserId")
        blockUserId: Int,
        @Field("status")
        status: Int,
    ): ApiResult<BaseBean<Void>>


    @GET("/user/myBlackList")
    suspend fun myBlackList(
        @Query("page")
        page: Int,
        @Query("limit")
        limit: Int = 40,
    ): ApiResult<BaseBean<List<BlackUserBean>>>


    @GET("/userSetting/getNoticeSetting")
    suspend fun getNoticeSetting(): ApiResult<BaseBean<NotificationBean>>


    /**
     * This path sits under /initialization rather than /userSetting and decodes a LauncherBean.
     */
    @GET("/initialization/aboutUs")
    suspend fun aboutus(): ApiResult<BaseBean<LauncherBean>>


}
