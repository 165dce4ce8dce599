/*
 * Carries storage credentials, bucket details and an upload folder from Gson-mapped JSON, and
 * builds a unique object name under that folder.
 */
package com.lanbera.economy.bean

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable
import java.util.UUID

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class OssStsBean(
    //认证信息
    @SerializedName("accessKeyId")
    var accessKeyId: String = "",
    @SerializedName("accessKeySecret")
    var accessKeySecret: String = "",

    //储存空间信息
    @SerializedName("bucket")
    var bucket: String = "",
    @SerializedName("endpoint")
    var endpoint: String = "",


    @SerializedName("expiration")
    var expiration: String = "",
    @SerializedName("filePath")
    var filePath: String = "",
    @SerializedName("securityToken")
    var securityToken: String = ""
) : Serializable {

    /**
     * @param [width] 宽
     * @param [height] 高
     */
    fun getFileName(width: Int, height: Int): String {
        // For filePath "img", 640 and 480 this gives "img/<random UUID>_640_480" where
        // File.separator is "/"; the fresh UUID makes each call's name differ.
        return filePath + File.separator + UUID.randomUUID() + "_" + width + "_" + height
    }
}
