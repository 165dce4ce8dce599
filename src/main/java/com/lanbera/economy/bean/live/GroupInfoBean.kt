/*
 * Carries a live session's title, cover and its like, follower and viewer counts, read from JSON
 * by Gson.
 */
package com.lanbera.economy.bean.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Counts are Int, so Gson rejects a JSON number outside Int range.
 */
data class GroupInfoBean(
    @SerializedName("currentLikes")
    var currentLikes: Int = 0,
    @SerializedName("followerCounts")
    var followerCounts: Int = 0,
    @SerializedName("liveCover")
    var liveCover: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("userTotalCount")
    var userTotalCount: Int = 0
) :Serializable
