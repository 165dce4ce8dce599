/*
 * Describes one live-room group chat message as Gson reads it from JSON, with the sender's name,
 * levels, rank, role flags and mute value alongside the text. It is Serializable, so it can be
 * passed where Java serialization is used.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor. Gson uses it, and any
 * key missing from the JSON stays an empty string or 0.
 */
data class LiveRoomGroupChatBean(
    @SerializedName("cmd")
    var cmd: String = "",
    @SerializedName("fansLevel")
    var fansLevel: Int = 0,
    @SerializedName("isAdmin")
    var isAdmin: Int = 0,
    @SerializedName("isOwner")
    var isOwner: Int = 0,
    @SerializedName("muteUntil")
    var muteUntil: Int = 0,
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("text")
    var text: String = "",
    @SerializedName("userLevel")
    var userLevel: Int = 0,
    @SerializedName("userRank")
    var userRank: Int = 0,
    @SerializedName("status")
    var status: Int = 0,
) : Serializable
