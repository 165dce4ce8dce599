/*
 * A bottom sheet with one phone-number action and a cancel button. The action's label depends on
 * whether the current user detail already holds a mobile number. Tapping it runs onChangePhone and
 * then closes the dialog, so the caller decides what the change actually does.
 */
package com.lanbera.economy.ui.setup.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogChangeBindPhoneBinding
import com.lanbera.economy.mgr.UserMgr

class ChangeBindPhoneDialog(context: Context) : BaseDialog<DialogChangeBindPhoneBinding>(context, R.style.ActionSheetDialogStyle) {

    /**
     * Assign this before the user can tap; the default does nothing.
     */
    var onChangePhone: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        // Full screen width plus bottom gravity makes the dialog sit as a sheet along the lower
        // edge of the screen.
        if (window != null) {
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            window!!.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initEvent()
    }

    private fun initViews() {
        // An empty mobile picks the first label; any other value picks the second.
        val text = if (UserMgr.mgr.userDetail.mobile.isEmpty()) "绑定手机号" else "更换安全手机"
        viewBinding.tvChangePhone.text = text
    }

    private fun initEvent() {
        viewBinding.tvChangePhone.setOnClickListener {
            onChangePhone.invoke()
            dismiss()
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
