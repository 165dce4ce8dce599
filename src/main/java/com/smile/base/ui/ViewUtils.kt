/*
 * Converts dp values to whole pixels through SizeUtils.
 */
package com.smile.base.ui

import com.blankj.utilcode.util.SizeUtils

val Int.dp : Int
    get() {
        return SizeUtils.dp2px(this.toFloat())
    }

val Float.dp : Int
    get() {
        return SizeUtils.dp2px(this)
    }
