/*
 * Holds a company's profile as Gson maps it from JSON, with name, contact, location, intro and
 * image fields.
 */
package com.lanbera.economy.bean.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to an empty string, so a key missing from the JSON leaves that field empty
 * rather than null.
 */
data class CompanyInfoBean(
    @SerializedName("city")
    var city: String = "",
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("idBackImg")
    var idBackImg: String = "",
    @SerializedName("idFrontImg")
    var idFrontImg: String = "",
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("licenceImg")
    var licenceImg: String = "",
    @SerializedName("logo")
    var logo: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("province")
    var province: String = "",
    @SerializedName("registrationNo")
    var registrationNo: String = "",
    @SerializedName("shortName")
    var shortName: String = ""
) : Serializable
