/*
 * Maps one stock entry from JSON through Gson; buyIn and diffRate each have a partner of the other
 * type, buyInDouble and diffRateString, read from separate keys.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from the JSON leave empty strings or 0.0.
 */
data class TigerStockBean(
    @SerializedName("buyIn")
    var buyIn: String = "",
    @SerializedName("buyInDouble")
    var buyInDouble: Double = 0.00,
    @SerializedName("diffRate")
    var diffRate: Double = 0.00,
    @SerializedName("diffRateString")
    var diffRateString: String = "",
    @SerializedName("netAmount")
    var netAmount: String = "",
    @SerializedName("nowPrice")
    var nowPrice: Double = 0.00,
    @SerializedName("stockCode")
    var stockCode: String = "",
    @SerializedName("stockName")
    var stockName: String = ""
) : Serializable
