package com.lib.util.umeng

import com.blankj.utilcode.util.ToastUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Sign-in through a platform: callers handle onComplete; a failure or a cancel is told to the
 * user.
 */
abstract class ZQUMAuthListener : UMAuthListener {
    override fun onStart(platform: SHARE_MEDIA?) {}

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        ToastUtils.showShort("授权失败：${t?.message ?: ""}")
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        ToastUtils.showShort("授权已取消")
    }
}
