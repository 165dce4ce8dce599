/*
 * Declares the address-book endpoints: uploading the contact list and paging through registered
 * and unregistered contacts. Each is a suspend Retrofit call wrapped in ApiResult<BaseBean<T>>.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.ContactBean
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two list calls differ in page size: unregistered contacts default to 20 per page and
 * registered ones to 40. saveOrUpdate sends the whole contact book as one JSON string in a single
 * form field.
 */
interface ContactsService {

    //获取未注册用户信息
    @GET("/mobileBook/getNoRegistered")
    suspend fun getNoRegistered(
        @Query("page") page:Int, @Query("limit") limit : Int =20
    ): ApiResult<BaseBean<List<ContactBean>>>

    //获取已注册用户信息
    @GET("/mobileBook/get")
    suspend fun mobileBookGet(
        @Query("page") page:Int, @Query("limit") limit : Int = 40
    ): ApiResult<BaseBean<List<FlowInfoBean>>>



    //保存通讯录
    @FormUrlEncoded
    @POST("/mobileBook/saveOrUpdate")
    suspend fun saveOrUpdate(
        @Field("jsonString") jsonString: String
    ): ApiResult<BaseBean<Void>>

}
