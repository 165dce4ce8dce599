/*
 * Holds one stock listing decoded by Gson from the JSON keys named in each SerializedName
 * annotation, with Serializable allowing Java object serialization.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so keys missing from the JSON leave zero, an empty list or an
 * empty string.
 */
data class StockListsBean(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("industries")
    var industries: List<String> = emptyList(),
    @SerializedName("market")
    var market: String = "",
    @SerializedName("shortName")
    var shortName: String = "",
    @SerializedName("stockCode")
    var stockCode: String = "",
    @SerializedName("stockName")
    var stockName: String = ""
): Serializable
