/*
 * Serializable Gson record for one group entry; strings default to empty and the Int fields to 0
 * when their keys are absent.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * updateTime is kept as the raw JSON string; no date parsing happens in this class.
 */
data class FansGroupVoBean(
    @SerializedName("faceUrl") var faceUrl: String = "",
    @SerializedName("groupId") var groupId: String = "",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("introduction") var introduction: String = "",
    @SerializedName("memberNumber") var memberNumber: Int = 0,
    @SerializedName("name") var name: String = "",
    @SerializedName("ownerId") var ownerId: Int = 0,
    @SerializedName("status") var status: Int = 0,
    @SerializedName("updateTime") var updateTime: String = ""
) : Serializable
