package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 股票基本信息
 */

data class StockInfoBean(
        @SerializedName("instant")
        var instant: InstantBean = InstantBean(),
        @SerializedName("isFollowed")
        var isFollowed: Int = 0,
        @SerializedName("stockId")
        var stockId: Int = 0
): Serializable
