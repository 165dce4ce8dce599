/*
 * Lazily creates and caches the SearchService implementation from the imported retrofit instance.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.retrofit

object SearchServiceApi {
    val retrofitService: SearchService by lazy {
        retrofit.create(SearchService::class.java)
    }
}
