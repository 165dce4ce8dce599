/*
 * Holds a live-stream record that Gson fills from JSON, with each property bound to its JSON key
 * by @SerializedName. Java serialization can write the whole object, including the nested pullUrls
 * value.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; Gson builds the
 * object through it, and keys missing from the JSON keep these defaults. Serializing an instance
 * also requires PullUrlsBean to be Serializable.
 */
data class LiveInfoBean(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("groupId")
    var groupId: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("isAllMute")
    var isAllMute: Int = 0,
    @SerializedName("isFollowed")
    var isFollowed: Int = 0,
    @SerializedName("isNotify")
    var isNotify: Int = 0,
    @SerializedName("lastLiveTime")
    var lastLiveTime: String = "",
    @SerializedName("liveId")
    var liveId: Int = 0,
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("opsRequestMisc")
    var opsRequestMisc: String = "",
    @SerializedName("pullDomain")
    var pullDomain: String = "",
    @SerializedName("pullUrls")
    var pullUrls: PullUrlsBean = PullUrlsBean(),
    @SerializedName("pushUrl")
    var pushUrl: String = "",
    @SerializedName("requestId")
    var requestId: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("userTotalCount")
    var userTotalCount: Int = 0
) : Serializable
