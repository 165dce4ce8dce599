/*
 * Maps a live room's profile, last title and cover, share link and integer status from JSON
 * through Gson.
 */
package com.lanbera.economy.bean.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can build it with no arguments and a missing JSON key
 * keeps its empty string or zero.
 */
data class AnchorLiveRoomInfoBean(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("intro")
    var intro: String = "",
    // 上一场直播封面
    @SerializedName("lastCoverUrl")
    var lastCoverUrl: String = "",
    @SerializedName("lastTitle")
    var lastTitle: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("shareUrl")
    var shareUrl: String = "",
    @SerializedName("status")
    var status: Int = 0
) :Serializable
