/*
 * Holds one live-stream user's profile and relation data, parsed from JSON by Gson through the
 * SerializedName keys and marked Serializable so the whole object can be passed on as one value.
 * Every property is a mutable var with a default, either empty text or zero, so the object can be
 * filled or changed after creation.
 */
package com.lanbera.economy.bean.live

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. The flag-like fields such as isAdmin, isFollowed and isOwner are kept as Int
 * values, not Boolean.
 */
data class LiveUserDetailBean(
    // 头像
    @SerializedName("avatar")
    var avatar: String = "",
    // 粉丝等级
    @SerializedName("fansLevel")
    var fansLevel: Int = 0,
    // 粉丝等级称号
    @SerializedName("fansLevelTitle")
    var fansLevelTitle: String = "",
    // 关注数
    @SerializedName("followCounts")
    var followCounts: Int = 0,
    // 粉丝数
    @SerializedName("followerNum")
    var followerNum: Int = 0,
    // 组id
    @SerializedName("groupId")
    var groupId: Int = 0,
    // 亲密度
    @SerializedName("intimacy")
    var intimacy: Int = 0,
    // 简介
    @SerializedName("intro")
    var intro: String = "",
    // 是否管理员
    @SerializedName("isAdmin")
    var isAdmin: Int = 0,
    // 是否关注
    @SerializedName("isFollowed")
    var isFollowed: Int = 0,
    // 是否同时关注
    @SerializedName("isFollowedTogether")
    var isFollowedTogether: Int = 0,
    // 是否主播
    @SerializedName("isOwner")
    var isOwner: Int = 0,
    @SerializedName("isRobot")
    var isRobot: Int = 0,
    // 点赞数
    @SerializedName("likedCounts")
    var likedCounts: Int = 0,
    // 直播积分
    @SerializedName("liveScore")
    var liveScore: Int = 0,
    // 禁言时间
    @SerializedName("muteUntil")
    var muteUntil: Int = 0,
    // 昵称
    @SerializedName("nickName")
    var nickName: String = "",
    // 性别
    @SerializedName("sex")
    var sex: Int = 0,
    // 用户id
    @SerializedName("userId")
    var userId: Int = 0,
    // 用户等级
    @SerializedName("userLevel")
    var userLevel: Int = 0,
    // 用户等级称号
    @SerializedName("userLevelTitle")
    var userLevelTitle: String = "",
    // 用户排名
    @SerializedName("userRank")
    var userRank: Int = 0,
    // 用户积分
    @SerializedName("userScore")
    var userScore: Int = 0,
    // 短视频数
    @SerializedName("videoNum")
    var videoNum: Int = 0,
    @SerializedName("description")
    var description: String = "",
) : Serializable
