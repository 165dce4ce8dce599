/*
 * Declares the SMS code calls: send requests a code for a mobile number and type, and check
 * submits that code.
 */
package com.lanbera.economy.api

import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.basebean.BaseBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmsService {

    @FormUrlEncoded
    @POST("/sms/send")
    suspend fun send(
        @Field("mobile") mobile: String,
        @Field("type") type: Int
    ): ApiResult<BaseBean<Void>>

    /**
     * Only check decodes a LoginBean payload. Both password fields have defaults, so callers may
     * pass just mobile, code and type.
     */
    @FormUrlEncoded
    @POST("/sms/check")
    suspend fun check(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("type") type: Int,
        @Field("newPassword") newPassword: String = "",
        @Field("newPassword2") newPassword2: String = "",
    ): ApiResult<BaseBean<LoginBean>>


}
