/*
 * Holds one stock's listing, count and text details, mapped from mixed snake_case and camelCase
 * JSON keys by Gson.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and absent keys keep
 * their defaults.
 */
data class StockDetialBean(
    @SerializedName("comment_counts")
    var commentCounts: Int=0,
    @SerializedName("cover_url")
    var coverUrl: String="",
    @SerializedName("id")
    var id: Int=0,
    @SerializedName("industries")
    var industries: List<String> = listOf(),
    @SerializedName("intro")
    var intro: String="",
    @SerializedName("isQuit")
    var isQuit: Int=0,
    @SerializedName("market")
    var market: String="",
    @SerializedName("play_counts")
    var playCounts: Int=0,
    @SerializedName("shortName")
    var shortName: String="",
    @SerializedName("stockCode")
    var stockCode: String="",
    @SerializedName("stockName")
    var stockName: String=""

):Serializable
