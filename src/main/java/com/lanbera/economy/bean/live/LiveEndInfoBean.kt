/*
 * Describes an ended live session: its id, plus gift, like, follower and viewer totals, with
 * start, end and duration kept as strings and not parsed.
 */
package com.lanbera.economy.bean.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults on every parameter let Gson construct it without arguments, so absent keys stay empty
 * or zero.
 */
data class LiveEndInfoBean(
    @SerializedName("durationString")
    var durationString: String = "",
    @SerializedName("endTime")
    var endTime: String = "",
    @SerializedName("giftNum")
    var giftNum: Int = 0,
    @SerializedName("likeCounts")
    var likeCounts: Int = 0,
    @SerializedName("liveId")
    var liveId: Int = 0,
    @SerializedName("maxViewNum")
    var maxViewNum: Int = 0,
    @SerializedName("newFollower")
    var newFollower: Int = 0,
    @SerializedName("startTime")
    var startTime: String = "",
    @SerializedName("totalViewNum")
    var totalViewNum: Int = 0
) :Serializable
