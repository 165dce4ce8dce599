/*
 * Holds one course as Gson reads it from JSON, with each @SerializedName giving the JSON key of
 * its property. Every parameter has a default, so Kotlin emits a no-argument constructor and keys
 * missing from the JSON keep those defaults.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The isEnd, isCollect and isFollow flags are Int rather than Boolean, so code reading them
 * compares numbers.
 */
data class CourseBean(
    @SerializedName("categoryId") var categoryId: List<String> = listOf(),
    @SerializedName("content") var content: String = "",
    @SerializedName("courseId") var courseId: Int = 0,
    @SerializedName("coverUrl") var coverUrl: String = "",
    @SerializedName("isEnd") var isEnd: Int = 0,
    @SerializedName("masterName") var masterName: String = "",
    @SerializedName("parse") var parse: Int = 0,
    @SerializedName("popularity") var popularity: Int = 0,
    @SerializedName("position") var position: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("updateTime") var updateTime: String = "",
    @SerializedName("userId") var userId: Int = 0,
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("isCollect") var isCollect: Int = 0,
    @SerializedName("isFollow") var isFollow: Int = 0,
    @SerializedName("resume") var resume: String = ""
) : Serializable
