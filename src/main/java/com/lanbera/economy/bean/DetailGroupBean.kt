/*
 * Gson-mapped pairing of a date string with a list of T entries.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName

data class DetailGroupBean<T>(
    @SerializedName("date") var date: String = "",
    @SerializedName("list") var list: List<T> = listOf()
)
