/*
 * Lazily creates and caches the MediaService implementation from the imported retrofit instance.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.retrofit

object MediaServiceApi {
    val retrofitService: MediaService by lazy {
        retrofit.create(MediaService::class.java)
    }
}
