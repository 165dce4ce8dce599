/*
 * Bottom sheet with video, photo, live and cancel entries. Each of the first three dismisses the
 * dialog and passes its number to the callback set by setCallback.
 */
package com.lanbera.economy.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogTabbarPublishBinding

/**
 * The publish menu of the bottom bar: the choice goes to the callback as 0 video, 1 photo, 2 live.
 */
class TabbarPublishDialog(context: Context) : BaseDialog<DialogTabbarPublishBinding>(context, R.style.ActionSheetDialogStyle) {

    /**
     * Defaults to a no-op, so a choice made before setCallback is dropped.
     */
    private var callback: (type: Int) -> Unit = {}

    fun setCallback(callback: (type: Int) -> Unit) {
        this.callback = callback
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window spans the full width and sits at the screen's bottom.
        window?.let {
            val lp = it.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.tvVideo.setOnClickListener { choose(0) }
        viewBinding.tvPhoto.setOnClickListener { choose(1) }
        viewBinding.tvLive.setOnClickListener { choose(2) }
        viewBinding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun choose(type: Int) {
        // The dialog is dismissed before the callback runs. Cancel only dismisses.
        dismiss()
        callback(type)
    }
}
