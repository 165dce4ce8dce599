/*
 * Declares report endpoints. userReportSave posts a category, target id, type and reason as a form
 * body. categoryList pages through report categories with query parameters.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.ReportBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserReportService {


    /**
     * reason is the only parameter without a default. Callers that skip the others send categoryId
     * 1 and type 1.
     */
    @FormUrlEncoded
    @POST("/userReport/save")
    suspend fun userReportSave(
        @Field("categoryId")
        categoryId:Int = 1,
        @Field("dealOutId")
        dealOutId:String = "",
        @Field("type")
        type:Int = 1,
        @Field("reason")
        reason:String,
    ): ApiResult<BaseBean<Void>>


    @GET("/userReport/categoryList")
    suspend fun categoryList(
        @Query("page")
        page: Int = 1,
        @Query("limit")
        limit: Int = 40,
    ): ApiResult<BaseBean<List<ReportBean>>>



}
