/*
 * Holds the login result: session credentials (token, userSig), account identity, and Int flags
 * for password setup and Alipay, Apple and WeChat binding. Gson maps each field from the JSON key
 * of the same name.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The flags are Ints, not Booleans, so callers compare numbers. With defaults on every parameter,
 * Gson builds through the no-argument constructor, and absent keys leave 0 or "".
 */
data class LoginBean(
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("isAlipayBind")
    var isAlipayBind: Int = 0,
    @SerializedName("isAppleBind")
    var isAppleBind: Int = 0,
    @SerializedName("isPassword")
    var isPassword: Int = 0, // 是否设置密码
    @SerializedName("isWxBind")
    var isWxBind: Int = 0,
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("token")
    var token: String = "",
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("userSig")
    var userSig: String = ""
) : Serializable
