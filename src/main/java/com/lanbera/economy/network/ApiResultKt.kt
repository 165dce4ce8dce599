/*
 * Extension helpers that unwrap a successful result's BaseBean into its data, message and code;
 * the data property and getData() read the same field.
 */
@file:JvmName("ApiResultKt")

package com.lanbera.economy.network

import com.lanbera.economy.network.basebean.BaseBean

/**
 * 扩展方法，获取服务器返回的data数据
 */
fun <T : Any> ApiResult.Success<BaseBean<T>>.getData() = d.data

val <T : Any> ApiResult.Success<BaseBean<T>>.data: T
    @JvmName("dataOf") get() = d.data

fun <T : Any> ApiResult.Success<BaseBean<T>>.getErrorMsg(): String? = d.msg

fun <T : Any> ApiResult.Success<BaseBean<T>>.getErrorCode(): Int = d.code
