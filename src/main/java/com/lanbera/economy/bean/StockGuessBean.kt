/*
 * Holds one stock guess record parsed from JSON by Gson, whose @SerializedName keys map snake_case
 * and camelCase fields onto these properties; Serializable allows Java serialization of the whole
 * record.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving absent JSON keys at "" or 0.
 */
data class StockGuessBean(
	@SerializedName("createTime")
	var createTime: String = "",
	@SerializedName("downsNumber")
	var downsNumber: Int = 0,
	@SerializedName("guess_message")
	var guessMessage: String = "",
	@SerializedName("guess_statu")
	var guessStatu: Int = 0,
	@SerializedName("id")
	var id: Int = 0,
	@SerializedName("if_join")
	var ifJoin: Int = 0,
	@SerializedName("is_open")
	var isOpen: Int = 0,
	@SerializedName("nowDate")
	var nowDate: String = "",
	@SerializedName("stockId")
	var stockId: Int = 0,
	@SerializedName("updateTime")
	var updateTime: String = "",
	@SerializedName("upsNumber")
	var upsNumber: Int = 0,
	@SerializedName("user_select")
	var userSelect: Int = 0
) : Serializable
