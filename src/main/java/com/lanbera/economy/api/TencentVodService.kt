/*
 * Declares two GET endpoints. getPushUrl sends a cover URL, a notify flag and a title as query
 * parameters and decodes a PushLiveBean; getUploadSignature decodes a plain string inside
 * BaseBean.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.PushLiveBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean

import retrofit2.http.GET
import retrofit2.http.Query

interface TencentVodService {




    /**
     * isNotify is a String, not a Boolean, so the caller decides its exact text.
     */
    @GET("/live/pushLiveWithUpdate")
    suspend fun getPushUrl(
        @Query("coverUrl")
        coverUrl:String,
        @Query("isNotify")
        isNotify:String,
        @Query("title")
        title:String,
    ): ApiResult<BaseBean<PushLiveBean>>


    @GET("/tencentVod/getUploadSignature")
    suspend fun getUploadSignature(): ApiResult<BaseBean<String>>



}
