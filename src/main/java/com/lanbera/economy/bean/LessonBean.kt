/*
 * Holds one lesson record parsed by Gson, with each property bound to the JSON key named in its
 * SerializedName annotation and implementing Serializable so the whole object can go through Java
 * serialization.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, which Gson
 * uses, so keys absent from the JSON leave "" or 0 instead of null; the properties are var, so
 * they can still change after parsing.
 */
data class LessonBean(
    @SerializedName("content")
    var content: String = "",
    @SerializedName("courseId")
    var courseId: Int = 0,
    @SerializedName("coursewareId")
    var coursewareId: Int = 0,
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("duration")
    var duration: Int = 0,
    @SerializedName("parse")
    var parse: Int = 0,
    @SerializedName("progress")
    var progress: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("collectCounts")
    var collectCounts: Int = 0,
    @SerializedName("commentCounts")
    var commentCounts: Int = 0,
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("fileId")
    var fileId: String = "",
    @SerializedName("isCollect")
    var isCollect: Int = 0,
    @SerializedName("isFollow")
    var isFollow: Int = 0,
    @SerializedName("masterName")
    var masterName: String = "",
    @SerializedName("plSign")
    var plSign: String = "",
    @SerializedName("userId")
    var userId: Int = 0
) : Serializable
