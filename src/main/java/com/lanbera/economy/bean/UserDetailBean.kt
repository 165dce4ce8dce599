/*
 * Holds one user's profile as read from JSON with Gson. Each field is bound to the key named in
 * its @SerializedName, which here is the same as the property name. Every constructor parameter
 * has a default, so Kotlin also emits a no-argument constructor. Gson uses it, and any key missing
 * from the JSON keeps its empty-string or zero default. The object can also go through Java
 * serialization, which writes the nested liveInfo along with it. The flag fields whose names start
 * with "is" are Int rather than Boolean, so they hold the raw numbers from the JSON.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover every parameter listed here. Because
 * all of them are var, changing one after the bean is put in a hash-based set or map changes its
 * hash, and the entry can no longer be found. Java serialization writes every field, so
 * LiveInfoBean must itself be Serializable, or writing this object throws
 * NotSerializableException. Gson sets fields by reflection, so a JSON null stores null in a field
 * typed as non-null, and the error only appears when that field is read.
 */
data class UserDetailBean(
    @SerializedName("alipayUserId")
    var alipayUserId: String = "",
    @SerializedName("appleUserId")
    var appleUserId: String = "",
    @SerializedName("areaRange")
    var areaRange: Int = 0,
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("background")
    var background: String = "",
    @SerializedName("balance")
    var balance: Int = 0,
    @SerializedName("birth")
    var birth: String = "",
    @SerializedName("birthRange")
    var birthRange: Int = 0,
    @SerializedName("city")
    var city: String = "",
    @SerializedName("cityId")
    var cityId: Int = 0,
    @SerializedName("companyName")
    var companyName: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("email")
    var email: String = "",
    @SerializedName("fansCounts")
    var fansCounts: Int = 0,
    @SerializedName("followCounts")
    var followCounts: Int = 0,
    @SerializedName("homeAreaRange")
    var homeAreaRange: Int = 0,
    @SerializedName("homeCity")
    var homeCity: String = "",
    @SerializedName("homeCityId")
    var homeCityId: Int = 0,
    @SerializedName("homeProvince")
    var homeProvince: String = "",
    @SerializedName("homeProvinceId")
    var homeProvinceId: Int = 0,
    @SerializedName("intro")
    var intro: String = "",
    @SerializedName("inviteTime")
    var inviteTime: String = "",
    @SerializedName("inviterId")
    var inviterId: Int = 0,
    @SerializedName("isAlipayBind")
    var isAlipayBind: Int = 0,
    @SerializedName("isAppleBind")
    var isAppleBind: Int = 0,
    @SerializedName("isCompany")
    var isCompany: Int = 0,
    @SerializedName("isCompanyInviter")
    var isCompanyInviter: Int = 0,
    @SerializedName("isFollowed")
    var isFollowed: Int = 0,
    @SerializedName("isLive")
    var isLive: Int = 0,
    @SerializedName("isLiveAuth")
    var isLiveAuth: Int = 0,
    @SerializedName("isMaster")
    var isMaster: Int = 0,
    @SerializedName("isPassword")
    var isPassword: Int = 0,
    @SerializedName("isQqBind")
    var isQqBind: Int = 0,
    @SerializedName("isRealname")
    var isRealname: Int = 0,
    @SerializedName("isVerified")
    var isVerified: Int = 0,
    @SerializedName("isWxBind")
    var isWxBind: Int = 0,
    @SerializedName("likeCounts")
    var likeCounts: Int = 0,
    @SerializedName("liveInfo")
    var liveInfo: LiveInfoBean = LiveInfoBean(),
    @SerializedName("loginIp")
    var loginIp: String = "",
    @SerializedName("loginTime")
    var loginTime: String = "",
    @SerializedName("masterName")
    var masterName: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("openid")
    var openid: String = "",
    @SerializedName("opsRequestMisc")
    var opsRequestMisc: String = "",
    @SerializedName("province")
    var province: String = "",
    @SerializedName("provinceId")
    var provinceId: Int = 0,
    @SerializedName("receivedLikeCounts")
    var receivedLikeCounts: Int = 0,
    @SerializedName("receivedCollectCounts")
    var receivedCollectCounts: Int = 0,//累计收到收藏数
    @SerializedName("registerMethod")
    var registerMethod: Int = 0,
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("requestId")
    var requestId: String = "",
    @SerializedName("school")
    var school: String = "",
    @SerializedName("score")
    var score: Int = 0,
    @SerializedName("sex")
    var sex: Int = 0,
    @SerializedName("sexRange")
    var sexRange: Int = 0,
    @SerializedName("shareUrl")
    var shareUrl: String = "",
    @SerializedName("showFrozenInviteProfit")
    var showFrozenInviteProfit: String = "",
    @SerializedName("showFrozenLiveProfit")
    var showFrozenLiveProfit: String = "",
    @SerializedName("showInviteProfit")
    var showInviteProfit: String = "",
    @SerializedName("showLiveProfit")
    var showLiveProfit: String = "",
    @SerializedName("showTotalProfit")
    var showTotalProfit: String = "",
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("unionid")
    var unionid: String = "",
    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("userId")
    var userId: Int = 0,
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("ifHasBlack")      //是否拉黑了对方
    var ifHasBlack: Int = 0
) : Serializable
