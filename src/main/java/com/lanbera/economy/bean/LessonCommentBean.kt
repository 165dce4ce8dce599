/*
 * Holds one lesson comment as read from JSON by Gson, together with its nested replies and two
 * extra fields, showCounts and hasMoreReplay, that carry no SerializedName key.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and any key missing
 * from the JSON keeps its default here. hasMoreReplay starts as true, and Serializable lets the
 * object go through Java serialization.
 */
data class LessonCommentBean(
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("commentId") var commentId: Int = 0,
    @SerializedName("commenterId") var commenterId: Int = 0,
    @SerializedName("content") var content: String = "",
    @SerializedName("count") var count: Int = 0,
    @SerializedName("createTime") var createTime: String = "",
    @SerializedName("isLiked") var isLiked: Int = 0,
    @SerializedName("likeCounts") var likeCounts: Int = 0,
    @SerializedName("mediaCommentReply") var mediaCommentReply: List<MediaCommentReplyBean> = listOf(),
    @SerializedName("mediaId") var mediaId: String = "",
    @SerializedName("mediaUserId") var mediaUserId: Int = 0,
    @SerializedName("nickName") var nickName: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("updateTime") var updateTime: String = "",
    var showCounts: Int = 0,
    var hasMoreReplay: Boolean = true,
) : Serializable
