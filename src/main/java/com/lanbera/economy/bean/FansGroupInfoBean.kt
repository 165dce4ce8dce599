package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable Gson record pairing an avatar and nickname with a list of FansGroupVoBean entries,
 * which are Serializable too.
 */
data class FansGroupInfoBean(
    @SerializedName("avatar") var avatar: String = "",
    @SerializedName("fansGroupVoList") var fansGroupVoList: List<FansGroupVoBean> = listOf(),
    @SerializedName("nickName") var nickName: String = ""
) : Serializable
