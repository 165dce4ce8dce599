package com.lanbera.economy.base

import android.widget.TextView

/**
 * Shows the sex code as ChangeSexDialog gives it: 1 男, 2 女, anything else 保密.
 */
fun TextView.setSex(sex: Int) {
    text = when (sex) {
        1 -> "男"
        2 -> "女"
        else -> "保密"
    }
}
