/*
 * Holds a board index's price figures and its ranked stocks, mapped from JSON keys by Gson.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializing also writes rankList, so each StockBean must be Serializable.
 */
data class StockBoardDetailIndexBean(
    @SerializedName("currentIncrease")
//    最新成交价格/涨幅度
    var currentIncrease: String = "",
    @SerializedName("currentPercent")
//    最新成交价格/涨幅度百分比
    var currentPercent: String = "",
    @SerializedName("currentPrice")
    var currentPrice: String = "",
    @SerializedName("date")
    var date: String = "",
    @SerializedName("rankList")
//     排行list
    var rankList: List<StockBean> = listOf()

):Serializable
