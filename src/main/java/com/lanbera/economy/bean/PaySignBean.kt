package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 支付签名信息
 */
data class PaySignBean(
    @SerializedName("appId")
    var appId: String = "",
    @SerializedName("nonceStr")
    var nonceStr: String = "",
    @SerializedName("orderNum")
    var orderNum: String = "",
    @SerializedName("orderString")
    var orderString: String = "",
    @SerializedName("packageValue")
    var packageValue: String = "",
    @SerializedName("partnerId")
    var partnerId: String = "",
    @SerializedName("prepayId")
    var prepayId: String = "",
    @SerializedName("sign")
    var sign: String = "",
    @SerializedName("timeStamp")
    var timeStamp: String = "",
) : Serializable
