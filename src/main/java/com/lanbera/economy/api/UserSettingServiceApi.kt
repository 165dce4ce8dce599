/*
 * Lazily creates the UserSettingService Retrofit client on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.getRetrofit

object UserSettingServiceApi {
    val retrofitService: UserSettingService by lazy { getRetrofit().create(UserSettingService::class.java) }
}
