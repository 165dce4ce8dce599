/*
 * Holds one record decoded from JSON by Gson, each field bound to its key through SerializedName
 * on the backing field, and supports Java serialization, which also needs PullUrlsBean to be
 * Serializable.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson uses it, leaving
 * missing keys at empty strings, zero or a fresh PullUrlsBean.
 */
data class PushLiveBean(

	@field:SerializedName("avatar")
	var avatar: String = "",

	@field:SerializedName("coverUrl")
	var coverUrl: String = "",

	@field:SerializedName("groupId")
	var groupId: Int = 0,

	@field:SerializedName("isAllMute")
	var isAllMute: Int = 0,

	@field:SerializedName("liveId")
	var liveId: Int = 0,

	@field:SerializedName("nickName")
	var nickName: String = "",

	@field:SerializedName("pullDomain")
	var pullDomain: String = "",

	@field:SerializedName("pullUrls")
	var pullUrls: PullUrlsBean = PullUrlsBean(),

	@field:SerializedName("pushUrl")
	var pushUrl: String = "",

	@field:SerializedName("status")
	var status: Int = 0,

	@field:SerializedName("title")
	var title: String = "",

	@field:SerializedName("userId")
	var userId: Int = 0,

	@field:SerializedName("userName")
	var userName: String = ""
) : Serializable
