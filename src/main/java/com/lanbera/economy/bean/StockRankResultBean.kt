/*
 * Carries a ranking result decoded by Gson, where the inflow, outflow and count values stay as raw
 * strings beside a list of TigerStockBean entries.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With all properties defaulted, absent keys leave empty strings and an empty rankList, and
 * nothing here parses the numeric-looking text.
 */
data class StockRankResultBean(
    @SerializedName("capitalInflow")
    var capitalInflow: String = "",
    @SerializedName("rankList")
    var rankList: List<TigerStockBean> = emptyList(),
    @SerializedName("singleNum")
    var singleNum: String = "",
    @SerializedName("totalInflow")
    var totalInflow: String = "",
    @SerializedName("totalOutflow")
    var totalOutflow: String = ""
): Serializable
