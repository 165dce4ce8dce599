/*
 * Holds one StockService proxy, created from getRetrofit() on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.getRetrofit

object StockServiceApi {
    val retrofitService: StockService by lazy { getRetrofit().create(StockService::class.java) }
}
