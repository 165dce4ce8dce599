package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hot masterObject
 */
data class HotMasterBean(
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("position")
    var position: String = "",
    @SerializedName("realName")
    var realName: String = "",
    @SerializedName("userId")
    var userId: Int = 0
) : Serializable
