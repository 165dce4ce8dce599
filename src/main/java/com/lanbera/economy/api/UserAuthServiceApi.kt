/*
 * Holds one UserAuthService proxy, created from getRetrofit() on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.getRetrofit

object UserAuthServiceApi {
    val retrofitService: UserAuthService by lazy { getRetrofit().create(UserAuthService::class.java) }
}
