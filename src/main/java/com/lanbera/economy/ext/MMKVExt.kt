package com.lanbera.economy.ext

import com.blankj.utilcode.util.GsonUtils
import com.lanbera.economy.network.gsonutils.MGson
import com.tencent.mmkv.MMKV
import java.io.Serializable

fun MMKV.encode(key: String, value: Serializable) {
    this.encode(key, GsonUtils.toJson(value))
}

/**
 * This reads back the JSON written by encode, parsed with MGson's Gson; null for a key never stored.
 */
inline fun <reified T: Serializable> MMKV.decodeObject(key: String): T? {
    val jsonStr = this.decodeString(key, "")
    return GsonUtils.fromJson(MGson.newGson(), jsonStr, T::class.java)
}
