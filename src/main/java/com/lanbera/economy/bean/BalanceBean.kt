/*
 * Holds an account balance snapshot that Gson reads from JSON, with each @SerializedName key
 * matching its property name. Because every parameter has a default, Kotlin adds a no-argument
 * constructor, so keys missing from the JSON keep zero, 0.00 or an empty string. The class is also
 * Java Serializable.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The binding flags arrive as Int rather than Boolean. Most show-prefixed values are strings, but
 * the two cash-out limits are Double, so callers cannot treat all show fields as one type.
 */
data class BalanceBean(
    @SerializedName("balance") var balance: Int = 0,
    @SerializedName("frozenInviteProfit") var frozenInviteProfit: Int = 0,
    @SerializedName("frozenLiveProfit") var frozenLiveProfit: Int = 0,
    @SerializedName("inviteProfit") var inviteProfit: Int = 0,
    @SerializedName("isAlipayBind") var isAlipayBind: Int = 0,
    @SerializedName("isAppleBind") var isAppleBind: Int = 0,
    @SerializedName("isQqBind") var isQqBind: Int = 0,
    @SerializedName("isWxBind") var isWxBind: Int = 0,
    @SerializedName("liveProfit") var liveProfit: Int = 0,
    @SerializedName("mobile") var mobile: String = "",
    @SerializedName("servicePercent") var servicePercent: Double = 0.00,
    @SerializedName("showFrozenInviteProfit") var showFrozenInviteProfit: String = "",
    @SerializedName("showFrozenLiveProfit") var showFrozenLiveProfit: String = "",
    @SerializedName("showInviteProfit") var showInviteProfit: String = "",
    @SerializedName("showLiveProfit") var showLiveProfit: String = "",
    @SerializedName("showMaxCashOutValue") var showMaxCashOutValue: Double = 0.00,
    @SerializedName("showMinCashOutValue") var showMinCashOutValue: Double = 0.00,
    @SerializedName("showTotalProfit") var showTotalProfit: String = ""
) : Serializable
