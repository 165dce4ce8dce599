/*
 * Holds per-user notification counters and their record timestamps, mapped by Gson from the JSON
 * keys given in each @SerializedName, and is Serializable so it can be kept or passed intact.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every counter defaults to 0 and each timestamp to an empty string, so a freshly constructed
 * instance reports no pending notifications; createTime and updateTime stay as raw strings and are
 * not parsed here.
 */
data class NotificationBean(
        //<p>@我</p>
        @SerializedName("at")
        var at: Int = 0,
        //<p>私信</p>
        @SerializedName("chat")
        var chat: Int = 0,
        //<p>评论</p>
        @SerializedName("comment")
        var comment: Int = 0,
        @SerializedName("createTime")
        var createTime: String = "",
        //<p>关注的用户有新的直播</p>
        @SerializedName("followNewLive")
        var followNewLive: Int = 0,
        //<p>关注的用户有新的视频</p>
        @SerializedName("followNewVideo")
        var followNewVideo: Int = 0,
        //<p>id</p>
        @SerializedName("id")
        var id: Int = 0,
        //<p>点赞</p>
        @SerializedName("liked")
        var liked: Int = 0,
        //<p>我的新增粉丝</p>
        @SerializedName("newFollower")
        var newFollower: Int = 0,
        @SerializedName("updateTime")
        var updateTime: String = "",
        //<p>用户id</p>
        @SerializedName("userId")
        var userId: Int = 0
):Serializable
