/*
 * Wraps a bare integer type so it can sit in a multi-type list.
 */
package com.lanbera.economy.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The type defaults to 1, and that value is returned as itemType.
 */
data class MultiBean(var type: Int = 1) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
