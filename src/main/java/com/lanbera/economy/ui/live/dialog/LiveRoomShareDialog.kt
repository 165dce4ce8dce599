/*
 * A full-width dialog pinned to the bottom of the screen that offers four share targets and a
 * report entry. The caller fills shareUrl, shareTitle, shareDes, shareImgUrl and liveId before
 * showing it. Each share tap sends those values to SharedUtils.shareLink and then dismisses the
 * dialog. Report dismisses it and opens LiveRoomReportDialog for the same liveId.
 */
package com.lanbera.economy.ui.live.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils
import com.lib.util.umeng.SharedUtils
import com.lib.util.umeng.ZQUMShareListener
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogLiveRoomShareBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.umeng.socialize.bean.SHARE_MEDIA

class LiveRoomShareDialog : BaseDialog<DialogLiveRoomShareBinding> {

    constructor(context: Context) : super(context, R.style.ActionSheetDialogStyle2)


    /**
     * The width and gravity are set again every time the dialog starts, so it always spans the
     * screen width along the bottom edge.
     */
    override fun onStart() {
        super.onStart()
        window?.apply {
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            // Assigning attributes back to the window is what pushes the edited params to it.
            attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()

        initEvent()
    }

    private fun initEvent() {
        viewBinding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            // Share taps are debounced, but the close and report taps use plain listeners.
            llWechat.setOnClickDebouncing {
                share(SHARE_MEDIA.WEIXIN)
                dismiss()
            }

            llWechatCircle.setOnClickDebouncing {
                share(SHARE_MEDIA.WEIXIN_CIRCLE)
                dismiss()
            }

            llQq.setOnClickDebouncing {
                share(SHARE_MEDIA.QQ)
                dismiss()
            }

            llQqZone.setOnClickDebouncing {
                share(SHARE_MEDIA.QZONE)
                dismiss()
            }

            //举报
            llReport.setOnClickListener {
                dismiss()

                LiveRoomReportDialog(context).apply {
                    // The this@ qualifier is needed because a bare liveId inside apply would point
                    // to the report dialog's own field.
                    liveId = this@LiveRoomShareDialog.liveId
                }.show()
            }
        }
    }

    /**
     * This uses the top activity, not the dialog's context, as the host for the share call. The
     * fields are read at tap time, so they can be set any time before the tap.
     */
    private fun share(shareMedia: SHARE_MEDIA) {
        SharedUtils.shareLink(
            ActivityUtils.getTopActivity(),
            shareMedia,
            shareUrl,
            shareTitle,
            shareDes,
            shareImgUrl,
            ZQUMShareListener()
        )
    }

    var shareUrl = ""
    var shareTitle = ""
    var shareDes = ""
    var shareImgUrl = ""

    var liveId = ""

    private fun initViews() {

    }
}
