/*
 * Lazily creates and caches the SmsService implementation from the imported retrofit instance.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.retrofit

object SmsServiceApi {
    val retrofitService: SmsService by lazy {
        retrofit.create(SmsService::class.java)
    }
}
