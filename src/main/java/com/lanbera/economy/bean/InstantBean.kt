/*
 * Holds one stock-quote record as Gson reads it from JSON, with each property bound to the JSON
 * key of the same name through @SerializedName. Every property has a default, so Kotlin also
 * generates a no-argument constructor, and Gson can build an instance before filling in the keys
 * that are present. Any key missing from the JSON keeps its default: an empty string, or 0.0 for
 * the four Double properties. Implementing Serializable lets a whole record go through Java
 * serialization.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only diffMoney, diffRate, nowPrice and openPrice are Double, so only these can be used as
 * numbers without parsing; Gson throws a JsonSyntaxException if the JSON holds a non-numeric
 * string for one of them. The other properties are Strings, which Gson also fills from JSON
 * numbers, so 12.5 arrives as "12.5" and callers must parse it themselves. The buy and sell fields
 * come in M/N pairs numbered 1 to 5. Being a data class, equals, hashCode and copy cover all fifty
 * constructor properties.
 */
data class InstantBean(
        @SerializedName("allValue")
        var allValue: String = "",
        @SerializedName("appointDiff")
        var appointDiff: String = "",
        @SerializedName("appointRate")
        var appointRate: String = "",
        @SerializedName("buy1M")
        var buy1M: String = "",
        @SerializedName("buy1N")
        var buy1N: String = "",
        @SerializedName("buy2M")
        var buy2M: String = "",
        @SerializedName("buy2N")
        var buy2N: String = "",
        @SerializedName("buy3M")
        var buy3M: String = "",
        @SerializedName("buy3N")
        var buy3N: String = "",
        @SerializedName("buy4M")
        var buy4M: String = "",
        @SerializedName("buy4N")
        var buy4N: String = "",
        @SerializedName("buy5M")
        var buy5M: String = "",
        @SerializedName("buy5N")
        var buy5N: String = "",
        @SerializedName("circulationValue")
        var circulationValue: String = "",
        @SerializedName("closePrice")
        var closePrice: String = "",
        @SerializedName("code")
        var code: String = "",
        @SerializedName("currCapital")
        var currCapital: String = "",
        @SerializedName("date")
        var date: String = "",
        @SerializedName("diffMoney")
        var diffMoney: Double = 0.0,
        @SerializedName("diffRate")
        var diffRate: Double = 0.0,
        @SerializedName("downLimit")
        var downLimit: String = "",
        @SerializedName("highLimit")
        var highLimit: String = "",
        @SerializedName("market")
        var market: String = "",
        @SerializedName("max52")
        var max52: String = "",
        @SerializedName("min52")
        var min52: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("nowPrice")
        var nowPrice: Double = 0.0,
        @SerializedName("openPrice")
        var openPrice: Double = 0.0,
        @SerializedName("pb")
        var pb: String = "",
        @SerializedName("remark")
        var remark: String = "",
        @SerializedName("sell1M")
        var sell1M: String = "",
        @SerializedName("sell1N")
        var sell1N: String = "",
        @SerializedName("sell2M")
        var sell2M: String = "",
        @SerializedName("sell2N")
        var sell2N: String = "",
        @SerializedName("sell3M")
        var sell3M: String = "",
        @SerializedName("sell3N")
        var sell3N: String = "",
        @SerializedName("sell4M")
        var sell4M: String = "",
        @SerializedName("sell4N")
        var sell4N: String = "",
        @SerializedName("sell5M")
        var sell5M: String = "",
        @SerializedName("sell5N")
        var sell5N: String = "",
        @SerializedName("state")
        var state: String = "",
        @SerializedName("swing")
        var swing: String = "",
        @SerializedName("time")
        var time: String = "",
        @SerializedName("todayMax")
        var todayMax: String = "",
        @SerializedName("todayMin")
        var todayMin: String = "",
        @SerializedName("totalCapital")
        var totalCapital: String = "",
        @SerializedName("tradeAmount")
        var tradeAmount: String = "",
        @SerializedName("tradeNum")
        var tradeNum: String = "",
        @SerializedName("turnover")
        var turnover: String = "",
        @SerializedName("yestodayClosePrice")
        var yestodayClosePrice: String = ""
) : Serializable
