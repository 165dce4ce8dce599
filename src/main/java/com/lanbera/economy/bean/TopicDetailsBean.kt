package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 主题详情
 */
data class TopicDetailsBean(
    @SerializedName("stockDetial")
    var stockDetial: StockDetialBean = StockDetialBean(),
    @SerializedName("stockGuess")
    var stockGuess: StockGuessBean = StockGuessBean(),
    @SerializedName("stockLists")
    var stockLists: List<StockListsBean> = listOf()
) : Serializable
