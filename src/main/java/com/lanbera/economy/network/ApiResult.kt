package com.lanbera.economy.network

//请求结果封装类
sealed class ApiResult<out T> {
    //请求成功
    data class Success<out T>(val d: T) : ApiResult<T>()

    //请求失败
    data class Failure(val errorCode: Int, val errorMsg: String) : ApiResult<Nothing>()
}
