/*
 * Carries one stock entry that Gson fills from JSON by matching key names, and that can be written
 * with Java object serialization.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * netAmount is kept as text, while diffRate and nowPrice are parsed as numbers and default to 0.0.
 */
data class SharesRecommendBean(
    @SerializedName("diffRate")
    var diffRate:  Double = 0.0,
    @SerializedName("netAmount")
    var netAmount: String = "",
    @SerializedName("nowPrice")
    var nowPrice: Double = 0.0,
    @SerializedName("stockCode")
    var stockCode: String = "",
    @SerializedName("stockName")
    var stockName: String = "",
): Serializable
