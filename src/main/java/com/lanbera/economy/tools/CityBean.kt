/*
 * Holds one city's numeric code and its display name for the address picker.
 */
package com.lanbera.economy.tools

data class CityBean(
    var code: Int = 0,
    var name: String = ""
)
