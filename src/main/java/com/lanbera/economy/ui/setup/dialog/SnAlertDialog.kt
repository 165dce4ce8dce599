/*
 * Shows a two-button alert whose title, body and button labels come from public fields that are
 * set before showing. onCreate copies those fields into the views once, so changing them after
 * creation has no effect. Each button dismisses the dialog and then runs its own callback.
 */
package com.lanbera.economy.ui.setup.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.databinding.DialogSnAlertBinding

class SnAlertDialog(context: Context) : BaseDialog<DialogSnAlertBinding>(context) {

    /**
     * An empty value keeps the layout's default text for the body.
     */
    var titleContent = "" // 内容文案

    var title = ""
    var leftBtnText = "" // 左边按钮文案
    var rightBtnText = "" // 右边按钮文案

    var onLeftBtnClickCallBack: () -> Unit = {} // 左边按钮的点击回调
    var onRightBtnClickCallBack: () -> Unit = {} // 右边按钮的点击回调

    override fun onStart() {
        super.onStart()

        window?.apply {
            val window = this
            window.attributes = window.attributes.apply {
                // For example, a screen 1080 px wide gives 864.
                width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCanceledOnTouchOutside(false)
        // With back-press and outside taps blocked, the user can close it only through the two
        // buttons.
        setCancelable(false)

        initViews()
        initEvent()
    }

    private fun initViews() {

        if (title.isNotEmpty()) {
            viewBinding.tvTitle.text = title
        }
        // An empty title hides the title view entirely.
        viewBinding.tvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE


        if (titleContent.isNotEmpty()) {
            viewBinding.tvContent.text = titleContent
        }

        // The left label goes to tvOk and the right label to tvCancel.
        if (leftBtnText.isNotEmpty()) {
            viewBinding.tvOk.text = leftBtnText
        }

        if (rightBtnText.isNotEmpty()) {
            viewBinding.tvCancel.text = rightBtnText
        }


    }

    private fun initEvent() {
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
            onRightBtnClickCallBack.invoke()
        }

        // tvOk is the left button, so it triggers onLeftBtnClickCallBack.
        viewBinding.tvOk.setOnClickListener {
            dismiss()

            onLeftBtnClickCallBack.invoke()


        }
    }

}
