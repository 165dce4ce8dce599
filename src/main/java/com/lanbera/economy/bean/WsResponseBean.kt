/*
 * Holds a response envelope parsed by Gson: an integer code, a WsDataBean payload and a message
 * string.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WsResponseBean(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("data")
    var data: WsDataBean = WsDataBean(),
    @SerializedName("message")
    var message: String = ""
) : Serializable
