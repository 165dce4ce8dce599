/*
 * Models one stock quote that Gson parses from JSON keys matching the property names, and that
 * supports Java serialization.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * increaseRate and increaseSpeed stay as strings, so their text is kept exactly as sent; only
 * price is parsed as a Double.
 */
data class StockBean(
    @SerializedName("increaseRate")
    var increaseRate: String = "",
    @SerializedName("increaseSpeed")
    var increaseSpeed: String = "",
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("stockCode")
    var stockCode: String = "",
    @SerializedName("stockName")
    var stockName: String = "",
): Serializable
