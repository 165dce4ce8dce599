/*
 * Groups the lists in a course home response, each parsed by Gson into CourseCategoryBean,
 * CourseBean, HotMasterBean or HotSlideBean items.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each list defaults to empty, so a key missing from the JSON leaves an empty list rather than
 * null.
 */
data class CourseHomeBean(
    @SerializedName("courseCategory") var courseCategory: List<CourseCategoryBean> = listOf(),
    @SerializedName("currentCourse") var currentCourse: List<CourseBean> = listOf(),
    @SerializedName("hotCourse") var hotCourse: List<CourseBean> = listOf(),
    @SerializedName("hotMaster") var hotMaster: List<HotMasterBean> = listOf(),
    @SerializedName("recommendCourse") var recommendCourse: List<CourseBean> = listOf(),
    @SerializedName("hotSlide") var hotSlide: List<HotSlideBean> = listOf()
) : Serializable
