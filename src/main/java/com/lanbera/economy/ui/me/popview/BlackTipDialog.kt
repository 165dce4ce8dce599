/*
 * A dialog that fills the screen width and sits at the bottom of the window. OK runs onOkClick and
 * then closes the dialog, while cancel only closes it.
 */
package com.lanbera.economy.ui.me.popview

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogBlackTipBinding

class BlackTipDialog(context: Context) :
    BaseDialog<DialogBlackTipBinding>(context, R.style.ActionSheetDialogStyle) {
    /**
     * The default is an empty lambda, so OK still dismisses even when no caller sets this.
     */
    var onOkClick: (() -> Unit) = {
    }
    override fun onStart() {
        super.onStart()
        window?.apply {
            val layoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Together with MATCH_PARENT, this docks the window to the bottom edge.
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        viewBinding.tvOk.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            onOkClick.invoke()
            dismiss()
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
