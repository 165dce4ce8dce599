/*
 * Holds one UserService proxy, created from getRetrofit() on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.getRetrofit

object UserServiceApi {
    val retrofitService: UserService by lazy { getRetrofit().create(UserService::class.java) }
}
