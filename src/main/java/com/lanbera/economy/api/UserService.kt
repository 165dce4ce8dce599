/*
 * Declares account endpoints: login by password, by openid and unionid, or by a one-click token;
 * storage credentials; profile reads and updates; real-name submission; and password setting. The
 * three login calls decode a LoginBean, and the other writes return only a BaseBean<Void>
 * envelope. Every POST here sends a form-encoded body, while the GETs pass a query parameter or
 * none.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.bean.MeInfoBean
import com.lanbera.economy.bean.OssStsBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.bean.WangsuOssTokenBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean

import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserService {

    @FormUrlEncoded
    @POST("/user/login")
    suspend fun login(
        @Field("mobile")
        mobile: String,
        @Field("password")
        password: String
    ): ApiResult<BaseBean<LoginBean>>

    @GET("/oss/getSts")
    suspend fun ossSts(
        @Query("type")
        type: Int
    ): ApiResult<BaseBean<OssStsBean>>

    /**
     * This takes the same type query as ossSts but decodes a WangsuOssTokenBean instead of an
     * OssStsBean, so one call cannot stand in for the other.
     */
    @GET("/oss/wangsuSts")
    suspend fun wangSuSssSts(
        @Query("type")
        type: Int
    ): ApiResult<BaseBean<WangsuOssTokenBean>>


    @GET("/user/myCenterDetail")
    suspend fun myCenterDetail(): ApiResult<BaseBean<MeInfoBean>>

    @GET("/user/myDetail")
    suspend fun myDetail(): ApiResult<BaseBean<UserDetailBean>>

    @GET("/user/userDetail")
    suspend fun userDetail(
        @Query("userId")
        userId: Int
    ): ApiResult<BaseBean<UserDetailBean>>


    @FormUrlEncoded
    @POST("/user/wxLoginOrBind")
    suspend fun wxLoginOrBind(
        @Field("openid")
        openid: String,
        @Field("unionid")
        unionid: String,
        @Field("headImgUrl")
        headImgUrl: String,
        @Field("nickName")
        nickName: String
    ): ApiResult<BaseBean<LoginBean>>

    @FormUrlEncoded
    @POST("/user/oneClickLogin")
    suspend fun oneClickLogin(
        @Field("token")
        token: String
    ): ApiResult<BaseBean<LoginBean>>

    /**
     * This uses the same path as UserAuthService.realName but adds a faceImg field and orders the
     * parameters differently. The field keys, not the parameter order, decide what the server
     * receives.
     */
    @FormUrlEncoded
    @POST("/authentication/realName")
    suspend fun realName(
        @Field("idNmber")
        idNmber: String,
        @Field("realName")
        realName: String,
        @Field("idFrontImg")
        idFrontImg: String,
        @Field("idBackImg")
        idBackImg: String,
        @Field("faceImg")
        faceImg: String
    ): ApiResult<BaseBean<Void>>

    /**
     * Each map entry becomes one form field, so a caller sends only the profile keys it wants
     * changed. No key is checked here.
     */
    @FormUrlEncoded
    @POST("/user/update")
    suspend fun userUpdate(
        @FieldMap
        fieldMap: Map<String, String>
    ): ApiResult<BaseBean<Void>>

    @FormUrlEncoded
    @POST("/user/setPassword")
    suspend fun setPassword(
        @Field("password")
        password: String
    ): ApiResult<BaseBean<Void>>


}
