/*
 * Holds one media record as decoded from JSON by Gson, covering a post's text, images, location
 * and tags, a video's size, duration and counters, and an optional live stream with its pull
 * addresses. Every property is mutable and has a default, so a record can be built empty and
 * filled in field by field. The nested beans and the at-friends list travel inside the same
 * object.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. Gson can call it, so a key missing from the JSON leaves its default in place, such
 * as 0, an empty string or an empty list. As a data class, equality and copy() cover every
 * constructor property, and lists compare element by element. Java serialization writes the nested
 * beans too, so they must also be serializable.
 */
data class MediaInfoBean(
    @SerializedName("isVerified")
    var isVerified: Int = 0,
    @SerializedName("lastLiveTime")
    var lastLiveTime: String = "",
    @SerializedName("liveId")
    var liveId: Int = 0,
    @SerializedName("city")
    var city: String = "",
    @SerializedName("pullUrls")
    var pullUrls: PullUrlsBean = PullUrlsBean(),
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("commentCounts")
    var commentCounts: Int = 0,
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("fileId")
    var fileId: String = "",
    @SerializedName("height")
    var height: Int = 0,
    @SerializedName("isFollowed")
    var isFollowed: Int = 0,
    @SerializedName("isLiked")
    var isLiked: Int = 0,
    @SerializedName("isLive")
    var isLive: Int = 0,
    @SerializedName("likeCounts")
    var likeCounts: Int = 0,
    @SerializedName("liveInfo")
    var liveInfo: LiveInfoBean = LiveInfoBean(),
    @SerializedName("mediaId")
    var mediaId: Int = 0,
    @SerializedName("musicId")
    var musicId: Int = 0,
    @SerializedName("musicName")
    var musicName: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("playAuth")
    var playAuth: String = "",
    @SerializedName("shareCounts")
    var shareCounts: Int = 0,
    @SerializedName("shareUrl")
    var shareUrl: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userTags")
    var userTags: String = "",
    @SerializedName("width")
    var width: Int = 0,
    @SerializedName("addressDetail")
    var addressDetail: String = "",
    @SerializedName("area")
    var area: String = "",
    @SerializedName("atFriendsInfo")
    var atFriendsInfo: List<AtFriendsInfoBean> = emptyList(),
    @SerializedName("content")
    var content: String = "",
    @SerializedName("imageUrls")
    var imageUrls: List<String> = emptyList(),
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("province")
    var province: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("sysTags")
    var sysTags: String = "",
    @SerializedName("tags")
    var tags: String = "",

    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("uploadStatus")
    var uploadStatus: Int = 0,
    @SerializedName("userStatus")
    var userStatus: Int = 0,
    @SerializedName("visibleRange")
    var visibleRange: Int = 0
) : Serializable
