/*
 * Holds one TencentVodService proxy, created from getRetrofit() on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.getRetrofit

object TencentVodServiceApi {
    val retrofitService: TencentVodService by lazy { getRetrofit().create(TencentVodService::class.java) }
}
