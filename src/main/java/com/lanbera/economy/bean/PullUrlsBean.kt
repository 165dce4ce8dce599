package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields have defaults, so a quality missing from the JSON stays "".
 */
data class PullUrlsBean(//取流
    // hd  高清画质的流地址。
    @SerializedName("hd")
    var hd: String = "",
    // sd 标清画质的流地址。
    @SerializedName("sd")
    var sd: String = "",
    //ud 流畅画质的流地址。
    @SerializedName("ud")
    var ud: String = "",

    ) : Serializable
