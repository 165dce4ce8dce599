package com.lanbera.economy.base

import java.io.Serializable

/**
 * A manager whose fields are kept in the cache until the next start; save() stores them.
 */
interface BaseMgr : Serializable {
    fun save()
}
