package com.lanbera.economy.bean.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 排行榜用户
 */
data class RankUserBean(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("liveScore")
    var liveScore: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0,
) : Serializable
