/*
 * Lazily builds a single CompanyService from the shared retrofit on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.retrofit

object CompanyServiceApi {
    val retrofitService: CompanyService by lazy { retrofit.create(CompanyService::class.java) }
}
