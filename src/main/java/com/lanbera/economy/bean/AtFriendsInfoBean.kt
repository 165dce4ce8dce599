package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A friend mentioned with @ in a post.
 */
data class AtFriendsInfoBean(
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("nickName")
    var nickName: String = ""
) : Serializable
