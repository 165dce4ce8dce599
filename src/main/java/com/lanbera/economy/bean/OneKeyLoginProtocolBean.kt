/*
 * Serializable name and url pair mapped by Gson, both defaulting to empty strings.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OneKeyLoginProtocolBean(
        @SerializedName("name")
        var name: String="",
        @SerializedName("url")
        var url: String=""
):Serializable
