/*
 * Lazily builds a single CourseService from the shared retrofit on first access.
 */
package com.lanbera.economy.api

import com.lanbera.economy.network.retrofit

object CourseServiceApi {
    val retrofitService: CourseService by lazy { retrofit.create(CourseService::class.java) }
}
