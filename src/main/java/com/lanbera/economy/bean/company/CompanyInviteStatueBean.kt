/*
 * Groups a company's identity, a numeric status and a list of InviteApplyProgresBean entries, read
 * from JSON by Gson under the annotated keys.
 */
package com.lanbera.economy.bean.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * progress defaults to an empty list, so a response without that key gives no entries rather than
 * null.
 */
data class CompanyInviteStatueBean(
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("companyUserId")
    var companyUserId: Int = 0,
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("progress")
    var progress: List<InviteApplyProgresBean> = listOf(),
    @SerializedName("shortName")
    var shortName: String = "",
    @SerializedName("status")
    var status: Int = 0
) : Serializable
