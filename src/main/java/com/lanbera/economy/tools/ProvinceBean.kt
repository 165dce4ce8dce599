/*
 * Holds a province's code, its name and its cities; the picker's second column reads cityList.
 */
package com.lanbera.economy.tools

data class ProvinceBean(
    var code: Int = 0,
    var name: String = "",
    var cityList: List<CityBean> = emptyList()
)
