/*
 * Click handling that needs a login, plus a centre crop that trims bitmaps wider than 4:3 or
 * narrower than 3:4.
 */
package com.lanbera.economy.ext

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.account.LoginActivity

fun View.onclickWithLogin(callback: () -> Unit) {
    setOnClickListener {
        if (UserMgr.mgr.isLogin) {
            callback()
        } else {
            // Without a login the callback does not run; only the login screen opens.
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }
}

fun Bitmap.cropBitmap(): Bitmap? {
    val w = this.width
    val h = this.height

    fun pDiv(a: Int, b: Int) = a.toFloat() / b.toFloat()
    val wPts = pDiv(this.width, this.height)
    return when {
        // For example, 1600x900 has a ratio of 1.78, so the width becomes 1200 and x is 200, which
        // keeps the centre.
        wPts > 4 / 3f -> { // 左右裁剪
            val targetWidth: Int = (4 / 3f * this.height).toInt() // 裁剪后的宽度
            val x = ((this.width - targetWidth) / 2f).toInt()
            // 从 x 处截取宽 targetWidth、高 h 的区域
            Bitmap.createBitmap(this, x, 0, targetWidth, h, null, false)
        }
        // For example, 600x1200 has a ratio of 0.5, so the height becomes 800 (the width times
        // 4/3), starting 200 pixels down; ratios from 3:4 to 4:3 return null.
        wPts < 3 / 4f -> { // 上下裁剪
            val outHeight = (this.width / .75f).toInt()
            val outX = ((this.height - outHeight) / 2f).toInt()
            Bitmap.createBitmap(this, 0, outX, w, outHeight, null, false)
        }
        else -> null
    }
}
