/*
 * Describes one recharge option from JSON: its amounts, platform code, level id and display price,
 * with 0 or empty-string defaults for absent keys.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets a whole option go through Java serialization.
 */
data class RechargeLevelBean(
    @SerializedName("actualAmount")
    var actualAmount: Int = 0,
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("giveAmount")
    var giveAmount: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("platform")
    var platform: Int = 0,
    @SerializedName("rechargeLevelId")
    var rechargeLevelId: String = "",
    @SerializedName("showPrice")
    var showPrice: String = ""
) : Serializable
