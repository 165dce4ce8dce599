/*
 * Holds one recharge order record as Gson reads it from JSON, each property bound by
 * @SerializedName to a key of the same spelling. Because every constructor parameter has a
 * default, Kotlin also generates a no-argument constructor, so JSON keys that are missing leave 0
 * or an empty string in place of null.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Amounts, ids and codes are Int, while times and showPrice stay raw strings, so nothing here
 * parses dates or prices. The properties are var, so changing one after the object is stored in a
 * hash-based collection changes its equals and hashCode result.
 */
data class RechargeDetailBean(
    @SerializedName("actualAmount")
    var actualAmount: Int = 0,
    @SerializedName("apiOrderNum")
    var apiOrderNum: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("currentBalance")
    var currentBalance: Int = 0,
    @SerializedName("date")
    var date: String = "",
    @SerializedName("giveAmount")
    var giveAmount: Int = 0,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("method")
    var method: Int = 0,
    @SerializedName("methodName")
    var methodName: String = "",
    @SerializedName("orderNum")
    var orderNum: String = "",
    @SerializedName("orderType")
    var orderType: Int = 0,
    @SerializedName("orderTypeName")
    var orderTypeName: String = "",
    @SerializedName("payTime")
    var payTime: String = "",
    @SerializedName("prepayId")
    var prepayId: String = "",
    @SerializedName("showPrice")
    var showPrice: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("totalAmount")
    var totalAmount: Int = 0,
    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("userId")
    var userId: Int = 0
) : Serializable
