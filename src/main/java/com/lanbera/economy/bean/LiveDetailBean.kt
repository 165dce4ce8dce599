/*
 * Holds one record of a live-profit ledger entry as Gson maps it from JSON, with each property
 * bound to its JSON key through SerializedName so renaming a property does not change the wire
 * format. Amounts are kept twice, as raw Int values and as String fields prefixed with show, and
 * the class does no conversion between the two.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin generates a no-argument constructor, so keys
 * absent from the JSON keep 0 or an empty string. Implementing Serializable lets an instance go
 * through Java serialization.
 */
data class LiveDetailBean(
    @SerializedName("actualValue")
    var actualValue: Int = 0,
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("currentFrozenLiveProfit")
    var currentFrozenLiveProfit: Int = 0,
    @SerializedName("currentLiveProfit")
    var currentLiveProfit: Int = 0,
    @SerializedName("date")
    var date: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("method")
    var method: Int = 0,
    @SerializedName("methodName")
    var methodName: String = "",
    @SerializedName("outNumber")
    var outNumber: String = "",
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("serviceFee")
    var serviceFee: Int = 0,
    @SerializedName("showActualValue")
    var showActualValue: String = "",
    @SerializedName("showCurrentFrozenLiveProfit")
    var showCurrentFrozenLiveProfit: String = "",
    @SerializedName("showCurrentLiveProfit")
    var showCurrentLiveProfit: String = "",
    @SerializedName("showValue")
    var showValue: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("typeDetail")
    var typeDetail: Int = 0,
    @SerializedName("typeDetailName")
    var typeDetailName: String = "",
    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("value")
    var value: Int = 0
) : Serializable
