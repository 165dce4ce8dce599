/*
 * Holds one progress entry with two text lines, a step number and a Long time, each mapped by Gson
 * from its annotated JSON key.
 */
package com.lanbera.economy.bean.company

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InviteApplyProgresBean(
    @SerializedName("line1")
    var line1: String = "",
    @SerializedName("line2")
    var line2: String = "",
    @SerializedName("step")
    var step: Int = 0,
    @SerializedName("time")
    var time: Long = 0
) : Serializable
