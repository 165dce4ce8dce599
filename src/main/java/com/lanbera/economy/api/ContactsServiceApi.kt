/*
 * Lazily builds a single ContactsService from the shared retrofit on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.retrofit

object ContactsServiceApi {
    val retrofitService: ContactsService by lazy { retrofit.create(ContactsService::class.java) }
}
