/*
 * Serializable holder, mapped by Gson, that pairs a list of SharesRecommendBean with a list of
 * MediaBean.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both lists default to empty when constructed in Kotlin without arguments.
 */
data class MyFollowStockBean(
        @SerializedName("followStock")
        var followStock: List<SharesRecommendBean> = listOf(),
        @SerializedName("mediaList")
        var mediaList: List<MediaBean> = listOf()

):Serializable
