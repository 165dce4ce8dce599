/*
 * Maps one tag record from JSON through Gson and can be passed around as Serializable; every JSON
 * key matches its property name.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All parameters have defaults, so a no-argument constructor exists and absent JSON keys keep
 * empty strings or zeros.
 */
data class TagBean(

    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("diffRate")
    var diffRate: Double = 0.00,
    @SerializedName("isFollowed")
    var isFollowed: Int = 0,
    @SerializedName("mediaNum")
    var mediaNum: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("playCounts")
    var playCounts: Int = 0,
    @SerializedName("stockCode")
    var stockCode: String = "",
    @SerializedName("tagId")
    var tagId: Int = 0,
    @SerializedName("tagNum")
    var tagNum: Int = 0
) : Serializable
