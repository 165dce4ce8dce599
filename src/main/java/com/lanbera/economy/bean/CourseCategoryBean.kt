/*
 * Holds one course category from JSON; its Int categoryId must be converted to match CourseBean's
 * list of Strings.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseCategoryBean(
    @SerializedName("categoryId") var categoryId: Int = 0,
    @SerializedName("coverUrl") var coverUrl: String = "",
    @SerializedName("name") var name: String = ""
) : Serializable
