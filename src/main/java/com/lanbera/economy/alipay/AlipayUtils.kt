/*
 * Starts an Alipay payment with the given order string through PayTask and returns true only when
 * the parsed result status is "9000".
 */
package com.lanbera.economy.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask

object AlipayUtils {
    suspend fun pay(activity: Activity, payInfo: String): Boolean {
        val payResult = PayTask(activity).pay(payInfo, true)
        val result = PayResult(payResult)
        return result.getResultStatus() == "9000"
    }
}
