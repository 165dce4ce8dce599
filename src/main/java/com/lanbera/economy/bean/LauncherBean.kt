/*
 * Carries a flat set of text and integer values that Gson maps one-to-one from JSON keys of the
 * same names, and is Serializable so the whole object can go through Java serialization.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every constructor parameter has a default, Kotlin generates a no-argument constructor,
 * so Gson starts from these defaults and a key absent from the JSON leaves an empty string or 0.
 */
data class LauncherBean(
    @SerializedName("anchorHtml")
    var anchorHtml: String="",
    @SerializedName("blueHtml")
    var blueHtml: String="",
    @SerializedName("cancelHtml")
    var cancelHtml: String="",
    @SerializedName("downloadUrl")
    var downloadUrl: String="",
    @SerializedName("email")
    var email: String="",
    @SerializedName("forceUpgrade")
    var forceUpgrade: Int=0,
    @SerializedName("homeHtml")
    var homeHtml: String="",
    @SerializedName("intro")
    var intro: String="",
    @SerializedName("loginPolicy")
    var loginPolicy: String="",
    @SerializedName("minVersion")
    var minVersion: String="",
    @SerializedName("newestVersion")
    var newestVersion: String="",
    @SerializedName("phone")
    var phone: String="",
    @SerializedName("platform")
    var platform: Int=0,
    @SerializedName("privacyPolicy")
    var privacyPolicy: String="",
    @SerializedName("talentHtml")
    var talentHtml: String="",
    @SerializedName("teacherHtml")
    var teacherHtml: String="",
    @SerializedName("userPolicy")
    var userPolicy: String="",
    @SerializedName("companyHtml")
    var companyHtml: String=""
): Serializable
