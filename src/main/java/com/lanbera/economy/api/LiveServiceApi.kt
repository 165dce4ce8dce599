/*
 * Lazily builds a single LiveService from the shared retrofit on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.retrofit

object LiveServiceApi {
    val retrofitService: LiveService by lazy { retrofit.create(LiveService::class.java) }
}
