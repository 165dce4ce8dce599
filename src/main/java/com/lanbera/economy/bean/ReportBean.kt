/*
 * Pairs a category id with a title, read from JSON by Gson.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReportBean(
    @SerializedName("categoryId")
    var categoryId: Int = 0,
    @SerializedName("title")
    var title: String = ""
) : Serializable
