/*
 * Pairs an integer sort type with a name, without Gson annotations, defaults or Serializable.
 */
package com.lanbera.economy.bean

data class StockSortTypeBean(
    var type: Int,
    var name: String
)
