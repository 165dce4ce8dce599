/*
 * Reads the "path" query parameter from the URI that launched this activity and runs one of three
 * actions. "share" opens a share dialog filled from other query parameters. "media_video" brings
 * MainActivity to its index 1. "login" opens LoginActivity. After dispatch the activity finishes
 * at once, except for "share", where it finishes only when the dialog is dismissed.
 */
package com.lanbera.economy.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.smile.base.ui.activity.BaseActivity
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ui.account.LoginActivity
import com.lanbera.economy.ui.share.ShareDialog

class SchemeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent.data
        // With no URI, or no "path" parameter, jump is never called and the activity does not
        // finish itself.
        if (uri != null && uri.queryParameterNames.contains("path")) {
            // 获取path参数对应的值
            val path = uri.getQueryParameter("path")
            if (path != null) {
                jump(path, uri)
            }
        }
    }

    private fun jump(path: String, uri: Uri) {
        // Starts true, so any unmatched path still finishes immediately. Only "share" clears it,
        // because its dialog needs this activity as a live host.
        var isFinish = true
        LogUtils.e(path)
        LogUtils.e(uri)
        when (path) {
            "share" -> {
                isFinish = false
                share(uri)
            }
            "media_video" -> {
                // If a MainActivity already exists, it is told over the bus to show index 1, and
                // only the activities above it are closed (false keeps MainActivity itself).
                // Otherwise a fresh one is started with the extra showIndex = 1.
                if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
                    BusUtils.post("home_show_index", 1)
                    ActivityUtils.finishToActivity(MainActivity::class.java, false)
                } else {
                    startActivity(
                        Intent(this, MainActivity::class.java).putExtras(
                            bundleOf("showIndex" to 1)
                        )
                    )
                }
            }
            "login" -> {
                startActivity(Intent(this, LoginActivity::class.java))
            }
        }

        if (isFinish) finish()
    }

    /**
     * Falls back to the default, an empty string, when the key is absent. This means the share
     * fields below never receive null.
     */
    private fun Uri.queryParameter(key: String, value: String = ""): String {
        return getQueryParameter(key) ?: value
    }

    // 分享
    private fun share(uri: Uri) {
        val shareTitle = uri.queryParameter("shareTitle")
        val shareDes = uri.queryParameter("shareDes")
        val shareImgUrl = uri.queryParameter("shareImgUrl")
        val shareUrl = uri.queryParameter("shareUrl")
        ShareDialog(mContext)
            .apply {
                this.shareTitle = shareTitle
                this.shareDes = shareDes
                this.shareImgUrl = shareImgUrl
                this.shareUrl = shareUrl
                // Ends the activity here because jump skipped its own finish for the share path.
                setOnDismissListener { finish() }
                show()
            }
    }

}
