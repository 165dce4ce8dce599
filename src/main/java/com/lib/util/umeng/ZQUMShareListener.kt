/*
 * Turns each way a Umeng share can end into a short toast: success, failure with the throwable's
 * message (or just the prefix when there is none), or cancel. onStart does nothing, and the class
 * is open so callers can override any case.
 */
package com.lib.util.umeng

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Tells the user how a share ended.
 */
open class ZQUMShareListener : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onResult(platform: SHARE_MEDIA?) {
        ToastUtils.showShort("分享成功")
    }

    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
        ToastUtils.showShort("分享失败：${t?.message ?: ""}")
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
        ToastUtils.showShort("分享已取消")
    }
}
