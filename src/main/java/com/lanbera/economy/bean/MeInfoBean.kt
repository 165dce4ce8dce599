/*
 * Groups the profile page payload: a media list, system activities and the user's detail, each
 * decoded by Gson into its own bean.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Absent keys keep the defaults: empty lists and a fresh UserDetailBean.
 */
data class MeInfoBean(
    @SerializedName("mediaList")
    var mediaList: List<MediaBean> = listOf(),
    @SerializedName("systemActivity")
    var systemActivity: List<SystemActivityBean> = emptyList(),
    @SerializedName("userInfo")
    var userInfo: UserDetailBean = UserDetailBean()
) : Serializable
