/*
 * Describes one stock row that Gson fills from same-named JSON keys and that can be written to
 * Java object streams.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only strength is numeric; increaseRate, increaseSpeed and mainForce stay as strings, and missing
 * keys fall back to empty text or 0.0.
 */
data class StockBoardBean(
    @SerializedName("increaseRate")
    var increaseRate: String = "",
    @SerializedName("increaseSpeed")
    var increaseSpeed: String = "",
    @SerializedName("mainForce")
    var mainForce: String = "",
    @SerializedName("stockCode")
    var stockCode: String = "",
    @SerializedName("stockName")
    var stockName: String = "",
    @SerializedName("strength")
    var strength: Double = 0.0,
): Serializable
