package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hot slideObject
 */
data class HotSlideBean(
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("outId")
    var outId: Int = 0,
    @SerializedName("slideId")
    var slideId: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: Int = 0
) : Serializable
