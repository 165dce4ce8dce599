package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * historyObject
 */
data class HistoryBean(

    @SerializedName("coverUrl")
    var coverUrl: String = "",

    @SerializedName("diffRate")
    var diffRate: Double = 0.0,

    @SerializedName("isFollowed")
    var isFollowed: Int = 0,

    @SerializedName("mediaNum")
    var mediaNum: Int = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("stockCode")
    var stockCode: String = "",

    @SerializedName("tagId")
    var tagId: Int = 0,

    @SerializedName("tagNum")
    var tagNum: Int = 0
) : Serializable
