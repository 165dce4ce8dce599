package com.lanbera.economy.network.basebean

/**
 * The server's envelope: {"code": …, "msg": …, "data": …}. data is null for the calls typed Void.
 */
data class BaseBean<T>(val code: Int, val msg: String?, val data: T)
