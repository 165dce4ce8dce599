/*
 * Shows a full-width share sheet anchored to the bottom of the screen and shares a link to one of
 * four social targets through the Umeng social SDK. Callers set the four share fields before the
 * user taps a target. Each target tap shares those fields against the current top activity and
 * then dismisses the dialog.
 */
package com.lanbera.economy.ui.share

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.lib.util.umeng.SharedUtils
import com.lib.util.umeng.ZQUMShareListener
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogShareBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareDialog(context: Context) : BaseDialog<DialogShareBinding>(context, R.style.ActionSheetDialogStyle) {

    /**
     * These fields are read only when a target is tapped, so values set after the dialog is shown
     * still apply; unset fields are passed as empty strings.
     */
    var shareUrl = ""
    var shareTitle = ""
    var shareDes = ""
    var shareImgUrl = ""

    override fun onStart() {
        super.onStart()
        val window = window
        if (window != null) {
            // The window is resized here rather than in onCreate, which turns the dialog into a
            // bottom action sheet spanning the screen width.
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            window.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initEvent()
    }

    private fun initEvent() {
        viewBinding.ivClose.setOnClickListener { dismiss() }
        // The share call is made before dismiss, so it is issued while the dialog is still
        // showing.
        viewBinding.llWechat.setOnClickDebouncing {
            share(SHARE_MEDIA.WEIXIN)
            dismiss()
        }
        viewBinding.llWechatCircle.setOnClickDebouncing {
            share(SHARE_MEDIA.WEIXIN_CIRCLE)
            dismiss()
        }
        viewBinding.llQq.setOnClickDebouncing {
            share(SHARE_MEDIA.QQ)
            dismiss()
        }
        viewBinding.llQqZone.setOnClickDebouncing {
            share(SHARE_MEDIA.QZONE)
            dismiss()
        }
    }

    private fun share(wx: SHARE_MEDIA) {
        // The current top activity is passed, not the dialog's own context.
        SharedUtils.shareLink(ActivityUtils.getTopActivity(), wx, shareUrl, shareTitle, shareDes, shareImgUrl, ZQUMShareListener())
    }

    private fun initViews() {

    }
}
