/*
 * Holds one media entry read from JSON by Gson, and reports its mediaType as the item type that
 * the multi-type list adapter uses to choose a layout.
 */
package com.lanbera.economy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaBean(
    @SerializedName("createTime")
    var createTime: Long = 0,

    @SerializedName("info")
    var info: MediaInfoBean = MediaInfoBean(),

    @SerializedName("mediaType")
    var mediaType: Int = 0
): Serializable, MultiItemEntity {

    /**
     * This getter reads mediaType on every call, so changing mediaType later changes the view type
     * the adapter sees.
     */
    override val itemType: Int
        get() = mediaType
}
