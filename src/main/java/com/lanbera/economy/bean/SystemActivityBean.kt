/*
 * Models one activity record decoded by Gson, holding cover and link URLs, sort and status
 * integers, and timestamps kept as unparsed strings.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Since every property is defaulted, a JSON object lacking keys still yields zero or empty values
 * rather than failing construction.
 */
data class SystemActivityBean(
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("linkUrl")
    var linkUrl: String = "",
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("updateTime")
    var updateTime: String = ""
): Serializable
