/*
 * Holds one music track read from JSON by Gson, including its cover, file address and name.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The duration is kept as a String, so callers must parse it before doing any arithmetic.
 */
data class MusicBean(
    @SerializedName("coverUrl")
    var coverUrl: String = "",
    @SerializedName("duration")
    var duration: String = "",
    @SerializedName("fileUrl")
    var fileUrl: String = "",
    @SerializedName("musicId")
    var musicId: Int = 0,
    @SerializedName("name")
    var name: String = "",
) : Serializable {

}
