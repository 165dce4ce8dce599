/*
 * Holds one company invitation decoded from JSON by Gson, with each property bound to the JSON key
 * named in its SerializedName annotation.
 */
package com.lanbera.economy.bean.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON keeps its default instead of null.
 */
data class CompanyInviteBean(
    @SerializedName("companyId")
    var companyId: Int = 0,
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("policyHtml")
    var policyHtml: String = "",
    @SerializedName("policyTitle")
    var policyTitle: String = "",
    @SerializedName("settledTime")
    var settledTime: Int = 0,
    @SerializedName("shortName")
    var shortName: String = ""
) : Serializable
