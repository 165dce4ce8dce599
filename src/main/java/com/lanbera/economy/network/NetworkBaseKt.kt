/*
 * Builds the shared OkHttp client and Retrofit instance once, when this file's class is first
 * loaded, from ApiConfig. Requests pass through the header, empty-parameter and business-error
 * interceptors in that order, with body logging added last when DEBUG is on; Retrofit then decodes
 * replies with a custom Gson and wraps calls through ApiResultCallAdapterFactory.
 */
@file:JvmName("NetworkBaseKt")

package com.lanbera.economy.network

import com.lanbera.economy.network.calladapter.ApiResultCallAdapterFactory
import com.lanbera.economy.network.gsonutils.MGson
import com.lanbera.economy.network.interceptor.BusinessErrorInterceptor
import com.lanbera.economy.network.interceptor.HeaderInterceptor
import com.lanbera.economy.network.interceptor.RemoveEmptyPostParamsInterceptor
import okhttp3.OkHttpClient
import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

// 日志拦截器,用于显示日志
var logger = HttpLoggingInterceptor.Logger { message ->
    Platform.get().log(4, message, null)
}

// 日志拦截器
var loggingInterceptor =
    HttpLoggingInterceptor(logger).setLevel(HttpLoggingInterceptor.Level.BODY)

//okHttp
val okHttpClient = OkHttpClient.Builder().apply {

    //HeaderInterceptor 拦截器在请求创建前添加header
    addInterceptor(HeaderInterceptor())
    //RemoveEmptyPostParamsInterceptor 拦截器用于过滤PostParams
    addInterceptor(RemoveEmptyPostParamsInterceptor())
    //BusinessErrorInterceptor 拦截器用于处理服务器返回的错误信息
    addInterceptor(BusinessErrorInterceptor())

    //logging拦截器放到最后
    if (ApiConfig.DEBUG) {
        // DEBUG is read when the client is built, so changing it later has no effect on this
        // client.
        addInterceptor(loggingInterceptor)
    }

    //超时设置
    connectTimeout(20, TimeUnit.SECONDS)
    // Writes keep OkHttp's default timeout.
    readTimeout(20, TimeUnit.SECONDS)

}.build()
/**
 * BASE_URL is likewise read only once, here.
 */
val retrofit = Retrofit.Builder()
    .addCallAdapterFactory(ApiResultCallAdapterFactory())
    .addConverterFactory(GsonConverterFactory.create(MGson.newGson()))
    // baseUrl
    .baseUrl(ApiConfig.BASE_URL)
    // 添加 Client
    .client(okHttpClient)
    .build()

@JvmName("retrofitOf")
fun getRetrofit(): Retrofit = retrofit
