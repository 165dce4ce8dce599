/*
 * Shows a bottom action sheet with share, block, report and cancel items. Each of the three action
 * items first dismisses the dialog and then runs its callback property, which the owner assigns
 * before showing the dialog; cancel only dismisses.
 */
package com.lanbera.economy.ui.me.userhome.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogUserOperationBinding

class UserOperationDialog(context: Context) :
    BaseDialog<DialogUserOperationBinding>(context, R.style.ActionSheetDialogStyle) {

    override fun onStart() {
        super.onStart()

        // The window exists by onStart, so the sheet is stretched to full screen width and pinned
        // to the bottom edge here.
        window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            window?.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {

        // Cancel only closes the sheet and runs no callback.
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.tvShare.setOnClickListener {
            dismiss()
            shareClickCallBack.invoke()
        }
        viewBinding.tvBlock.setOnClickListener {
            dismiss()
            // The block item runs blackClickCallBack.
            blackClickCallBack.invoke()
        }
        viewBinding.tvReport.setOnClickListener {
            dismiss()
            reportClickCallBack.invoke()
        }
    }

    /**
     * These callbacks default to no-ops, so an item whose callback was never set just closes the
     * sheet. They are read at click time, so reassigning one after the dialog is created still
     * takes effect.
     */
    var blackClickCallBack: () -> Unit = {}
    var shareClickCallBack: () -> Unit = {}
    var reportClickCallBack: () -> Unit = {}
}
