/*
 * Rewrites hashtags in text as markdown-style links by pairing two comma-separated lists by
 * position.
 */
package com.lanbera.economy.utils

object SnTagUtils {
    fun replaceTags(userTags: String, tags: String, content: String): String {
        val userTagList = userTags.split(",")
        val tagList = tags.split(",")
        var result = content
        // Unequal counts return content unchanged; for example, "a,b" with "1,2" turns #a into
        // [#a](1).
        if (userTagList.size == tagList.size) {
            userTagList.forEachIndexed { index, s ->
                if (s.isNotEmpty()) result = result.replace("#$s", "[#$s](${tagList[index]})")
            }
        }
        return result
    }
}
