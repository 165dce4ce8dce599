/*
 * Holds one reply to a media comment, with Gson filling each field from the JSON key named in its
 * SerializedName.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any key
 * missing from the JSON keeps its 0 or empty-string default. Unlike MediaBean, createTime and
 * updateTime are kept as raw strings, and isLiked is an Int rather than a Boolean.
 */
data class MediaCommentReplyBean(
    @SerializedName("commentId")
    var commentId: Int = 0,
    @SerializedName("commentRepliedId")
    var commentRepliedId: Int = 0,
    @SerializedName("commentReplyId")
    var commentReplyId: Int = 0,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("isLiked")
    var isLiked: Int = 0,
    @SerializedName("likeCounts")
    var likeCounts: Int = 0,
    @SerializedName("mediaId")
    var mediaId: String = "",
    @SerializedName("mediaUserId")
    var mediaUserId: Int = 0,
    @SerializedName("receiverAvatar")
    var receiverAvatar: String = "",
    @SerializedName("receiverId")
    var receiverId: Int = 0,
    @SerializedName("receiverNickName")
    var receiverNickName: String = "",
    @SerializedName("replierAvatar")
    var replierAvatar: String = "",
    @SerializedName("replierId")
    var replierId: Int = 0,
    @SerializedName("replierNickName")
    var replierNickName: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("updateTime")
    var updateTime: String = "",
) : Serializable
