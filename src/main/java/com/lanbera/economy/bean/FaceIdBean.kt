/*
 * Gson-mapped, Serializable record of seven strings; since every parameter has a default, absent
 * JSON keys leave an empty string rather than null.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FaceIdBean(
    @SerializedName("faceId") var faceId: String = "",
    @SerializedName("nonce") var nonce: String = "",
    @SerializedName("orderNo") var orderNo: String = "",
    @SerializedName("sign") var sign: String = "",
    @SerializedName("userId") var userId: String = "",
    @SerializedName("version") var version: String = "",
    @SerializedName("webankAppId") var webankAppId: String = ""
) : Serializable
