/*
 * Declares the Retrofit endpoints for companies: looking one up by check code, applying to join
 * it, viewing or cancelling that application, and submitting and checking a company settlement.
 * Each call is a suspend function whose body is parsed as ApiResult<BaseBean<T>>, with Void where
 * the call carries no data back. CompanyServiceApi builds the implementation from this interface.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.company.CompanyCheckBean
import com.lanbera.economy.bean.company.CompanyInfoBean
import com.lanbera.economy.bean.company.CompanyInviteBean
import com.lanbera.economy.bean.company.CompanyInviteStatueBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * GET calls put their arguments in the query string, and the form POSTs send them as url-encoded
 * fields. settled sends whatever keys the caller puts in the map, each as its own form field.
 * myCompany, applyCancel, settledStatus and settledInfo send no arguments at all.
 */
interface CompanyService {
    //查询企业信息
    @GET("/company/getInfo")
    suspend fun getInfo(
        @Query("checkCode") checkCode: String
    ): ApiResult<BaseBean<CompanyInviteBean>>

    //申请入驻企业
    @FormUrlEncoded
    @POST("/company/apply")
    suspend fun companyApply(
        @Field("code") code: String,
        @Field("companyId") companyId: String,
        @Field("joinReason") joinReason: String,
        @Field("mobile") mobile: String,
        @Field("name") name: String
    ): ApiResult<BaseBean<Void>>

    //我提交的申请
    @GET("/company/myCompany")
    suspend fun myCompany(
    ): ApiResult<BaseBean<CompanyInviteStatueBean>>

    //取消加入企业申请
    @POST("/company/applyCancel")
    suspend fun applyCancel(
    ): ApiResult<BaseBean<Void>>

    //入驻企业
    @FormUrlEncoded
    @POST("/company/settled")
    suspend fun settled(
        @FieldMap fields: MutableMap<String, String>
    ): ApiResult<BaseBean<Void>>

    //入驻企业状态
    @GET("/company/settledStatus")
    suspend fun settledStatus(
    ): ApiResult<BaseBean<CompanyCheckBean>>

    //入驻企业信息
    @GET("/company/settledInfo")
    suspend fun settledInfo(
    ): ApiResult<BaseBean<CompanyInfoBean>>

}
