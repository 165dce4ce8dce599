/*
 * Holds temporary OSS credentials together with their endpoint and bucket, and builds object names
 * under filePath.
 */
package com.lanbera.economy.bean

import java.io.File
import java.util.UUID

//oss临时凭证

data class OssSts(
        val accessKeyId: String,

        val accessKeySecret: String,

        val expiration: String,

        val filePath: String,

        val securityToken: String,

        val endpoint: String,

        val bucket: String
) {
    /**
     * Returns a new name on each call, e.g. filePath "img" with 640 by 480 gives "img/<random
     * UUID>_640_480" where File.separator is "/".
     */
    fun getFileName(width: Int, height: Int): String {
        return "$filePath${File.separator}${UUID.randomUUID()}_${width}_$height"
    }
}
