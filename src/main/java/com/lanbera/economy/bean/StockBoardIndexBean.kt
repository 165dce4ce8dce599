/*
 * Carries an index's price change, rate, last price and ranked boards, mapped from JSON by Gson.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each StockBoardBean in rankList must be Serializable too.
 */
data class StockBoardIndexBean(
    @SerializedName("increaseAmount")
//    最新成交价格/涨幅度
    var increaseAmount: String = "",
    @SerializedName("increaseRate")
//    最新成交价格/涨幅度百分比
    var increaseRate: String = "",
    @SerializedName("lastPx")
    var lastPx: String = "",
    @SerializedName("rankList")
//     排行list
    var rankList: List<StockBoardBean> = listOf()

):Serializable
