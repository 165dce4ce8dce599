package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 股票指数
 */

data class StockIndexBean(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("diffMoney")
        var diffMoney: String = "",
        @SerializedName("diffRate")
        var diffRate: String = "",
        @SerializedName("market")
        var market: String = "",
        @SerializedName("max52")
        var max52: String = "",//52周最高
        @SerializedName("maxPrice")
        var maxPrice: String = "",
        @SerializedName("min52")
        var min52: String = "",//52周最低
        @SerializedName("minPrice")
        var minPrice: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("nowPrice")
        var nowPrice: String = "",
        @SerializedName("swing")
        var swing: String = "",
        @SerializedName("time")
        var time: String = "",
        @SerializedName("todayMax")
        var todayMax: String = "",
        @SerializedName("todayMin")
        var todayMin: String = "",
        @SerializedName("todayOpenPrice")
        var todayOpenPrice: String = "",
        @SerializedName("tradeAmount")
        var tradeAmount: String = "",
        @SerializedName("tradeNum")
        var tradeNum: String = "",
        @SerializedName("yestodayClosePrice")
        var yestodayClosePrice: String = ""
): Serializable
