/*
 * Declares the wallet and order endpoints as Retrofit suspend functions, each returning an
 * ApiResult around a BaseBean payload. Paged list calls take a page number and a limit that
 * defaults to 40, and grouped detail lists come back as DetailGroupBean lists. Paths start with a
 * slash, so Retrofit resolves them from the host root.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.BalanceBean
import com.lanbera.economy.bean.DetailGroupBean
import com.lanbera.economy.bean.LiveDetailBean
import com.lanbera.economy.bean.PaySignBean
import com.lanbera.economy.bean.RechargeDetailBean
import com.lanbera.economy.bean.RechargeLevelBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserWalletService {

    @GET("/userWallet/myBalance")
    suspend fun myBalance(): ApiResult<BaseBean<BalanceBean>>

    /**
     * FormUrlEncoded is required for the Field parameters; the second one, named method, is sent
     * as limit and defaults to 40.
     */
    @FormUrlEncoded
    @POST("/userOrder/myRechargeList")
    suspend fun myRechargeList(
        @Field("page") page: Int,
        @Field("limit") method: Int = 40
    ): ApiResult<BaseBean<List<DetailGroupBean<RechargeDetailBean>>>>

    @GET("/userOrder/rechargeLevelList")
    suspend fun rechargeLevelList(): ApiResult<BaseBean<List<RechargeLevelBean>>>

    /**
     * Posts a rechargeLevelId and a method code as form fields and gets back a PaySignBean.
     */
    @FormUrlEncoded
    @POST("/userOrder/recharge")
    suspend fun recharge(
        @Field("rechargeLevelId") rechargeLevelId: String,
        @Field("method") method: Int
    ): ApiResult<BaseBean<PaySignBean>>


    // 收益明细
    @GET("/userWallet/myLiveProfitDetail")
    suspend fun myLiveProfitDetail(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<DetailGroupBean<LiveDetailBean>>>>

    //提现
    @FormUrlEncoded
    @POST("/userWallet/submitCashOut")
    suspend fun submitCashOut(@Field("method") method: Int, @Field("value") value: String):
            ApiResult<BaseBean<Void>>

    // 邀请人收益
    @GET("/userWallet/myInviteProfitDetail")
    suspend fun myInviteProfitDetail(
        @Query("page") page: Int,
        @Query("limit") limit: Int = 40
    ): ApiResult<BaseBean<List<DetailGroupBean<LiveDetailBean>>>>

}
