/*
 * Holds one industry record that Gson fills from JSON, each property bound to the same-named key,
 * and that can go through Java serialization.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON stay empty or zero.
 */
data class SharesBoardsBean(
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("industryCode")
    var industryCode: String = "",
    @SerializedName("industryId")
    var industryId: Int = 0,
    @SerializedName("industryName")
    var industryName: String = "",
    @SerializedName("parentId")
    var parentId: Int = 0,
    @SerializedName("sort")
    var sort: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
): Serializable
