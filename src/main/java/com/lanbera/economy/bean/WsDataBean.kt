/*
 * Wraps a single file URL that Gson reads from the fileUrl key.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WsDataBean(
    @SerializedName("fileUrl")
    var fileUrl: String = ""
) : Serializable
