/*
 * Maps a JSON object holding only a commentId into a serializable bean.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommentSubmitBean(
    @SerializedName("commentId")
    var commentId: Int = 0
) : Serializable {
}
