/*
 * Declares verification endpoints. realName posts a name, an ID number and two ID image values as
 * a form body. getAdvFaceId posts a type and decodes a FaceIdBean. getAdvFaceIdResult posts with
 * no fields and returns only the envelope.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.FaceIdBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserAuthService {

    /**
     * The server matches form keys by spelling, so idNmber must be kept exactly as written.
     */
    @FormUrlEncoded
    @POST("/authentication/realName")
    suspend fun realName(
        @Field("realName")
        realName: String,
        @Field("idNmber")
        idNmber: String,
        @Field("idFrontImg")
        idFrontImg: String,
        @Field("idBackImg")
        idBackImg: String
    ): ApiResult<BaseBean<Void>>

    @FormUrlEncoded
    @POST("/authentication/getAdvFaceId")
    suspend fun getAdvFaceId(
        @Field("type")
        type: Int
    ): ApiResult<BaseBean<FaceIdBean>>

    @POST("/authentication/getAdvFaceIdResult")
    suspend fun getAdvFaceIdResult(
    ): ApiResult<BaseBean<Void>>


}
