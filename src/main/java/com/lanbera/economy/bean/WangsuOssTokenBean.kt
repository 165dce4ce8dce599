/*
 * Holds a file path, token and URL that Gson fills from JSON keys of the same names.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WangsuOssTokenBean(
    @SerializedName("filePath")
    var filePath: String = "",
    @SerializedName("token")
    var token: String = "",
    @SerializedName("url")
    var url: String = ""
) : Serializable
