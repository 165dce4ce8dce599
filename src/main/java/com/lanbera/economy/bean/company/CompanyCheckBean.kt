/*
 * Carries a company name and an integer status, parsed by Gson, defaulting to empty and zero.
 */
package com.lanbera.economy.bean.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompanyCheckBean(
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("status")
    var status: Int = 0
) : Serializable
