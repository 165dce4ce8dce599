package com.lanbera.economy.base

/**
 * 涨跌割颜色态
 */
object StockUpAndDownStateColor {
    //涨
    const val UP = 0xFFF04848.toInt()

    //跌
    const val DOWN = 0xFF27B154.toInt()
}
