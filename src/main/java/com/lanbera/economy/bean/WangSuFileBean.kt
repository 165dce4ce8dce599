/*
 * Holds a hash and a response string, which Gson fills from JSON keys of the same names.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WangSuFileBean(
    @SerializedName("hash")
    var hash: String = "",
    @SerializedName("response")
    var response: String = ""
) : Serializable
