package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 粉丝object
 */
data class FlowInfoBean(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("followerId")
    var followerId: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("isFollowedTogether")
    var isFollowedTogether: Int = 0, // 0没关注、，1共同关注
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userName")
    var userName: String = "",
    var isFlow: Boolean = true
) : Serializable
