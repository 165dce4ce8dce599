/*
 * Maps a contact's mobile and name from JSON; a missing key leaves an empty string.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactBean(
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("name")
    var name: String = ""
) : Serializable {
}
