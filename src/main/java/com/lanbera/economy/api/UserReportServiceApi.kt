/*
 * Holds one UserReportService proxy, created from getRetrofit() on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.getRetrofit

object UserReportServiceApi {
    val retrofitService: UserReportService by lazy { getRetrofit().create(UserReportService::class.java) }
}
