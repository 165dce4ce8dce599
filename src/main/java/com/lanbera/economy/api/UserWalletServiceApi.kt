/*
 * Builds the UserWalletService Retrofit client once, on first use of retrofitService.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.getRetrofit

object UserWalletServiceApi {
    val retrofitService: UserWalletService by lazy { getRetrofit().create(UserWalletService::class.java) }

}
