/*
 * Maps the JSON in a custom message's extension onto fields, binding snake_case keys via
 * SerializedName. Every parameter has a default, so missing keys keep zero or empty values.
 */
package com.lanbera.economy.chat.custommsg

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CustomMsgBean(
    @SerializedName("create_by") var createBy: Int = 0,
    @SerializedName("create_time") var createTime: String = "",
    @SerializedName("out_id") var outId: Int = 0,
    @SerializedName("reason") var reason: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("type") var type: Int = 0,
    @SerializedName("update_by") var updateBy: Int = 0,
    @SerializedName("update_time") var updateTime: String = ""
): Serializable
