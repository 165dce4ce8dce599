/*
 * Holds one blocked-user record that Gson reads from JSON, and any key missing from the JSON
 * leaves zero or an empty string.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * createTime stays a raw string that nothing here parses, and id, userId and blockUserId are kept
 * as separate fields.
 */
data class BlackUserBean(
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("blockUserId") var blockUserId: Int = 0,
    @SerializedName("createTime") var createTime: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("nickName") var nickName: String = "",
    @SerializedName("status") var status: Int = 0,
    @SerializedName("userId") var userId: Int = 0,
    @SerializedName("userName") var userName: String = ""
) : Serializable
