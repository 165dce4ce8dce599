/*
 * Shows a dialog that collects a password of at least six characters and passes it to
 * setPwdCallback. onCreate wires the listeners once, and onStart sets the window width each time
 * the dialog is shown. The submit button turns on and changes its fill only once the input reaches
 * six characters. Closing instead saves a flag in UserMgr so that the set-password tip is not
 * offered again.
 */
package com.lanbera.economy.ui.setup.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ScreenUtils
import com.lib.core.text
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.databinding.DialogSetPwdBinding
import com.lanbera.economy.mgr.UserMgr

class SetPwdDialog(context: Context) : BaseDialog<DialogSetPwdBinding>(context) {

    /**
     * Defaults to a no-op, so submitting without a callback set by the caller only dismisses.
     */
    var setPwdCallback: (pwd: String) -> Unit = {}

    override fun onStart() {
        super.onStart()
        window?.apply {
            val window = this
            window.attributes = window.attributes.apply {
                // For example, a screen 1080 px wide gives 777 (777.6 truncated).
                width = (ScreenUtils.getScreenWidth() * 0.72f).toInt()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {

        with(viewBinding) {
            etPwd.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Five characters keep submit disabled, and six enable it; the colour below
                    // follows the same threshold.
                    stvSubmit.isEnabled = etPwd.text().length >= 6
                    if (etPwd.text().length >= 6) {
                        stvSubmit.setMSolid(Color.parseColor("#FF3D3D"))
                    } else {
                        stvSubmit.setMSolid(Color.parseColor("#FF8383"))
                    }
                }

            })

            stvSubmit.setOnClickListener {
                // Dismissing first means the callback runs with the dialog already closed.
                dismiss()
                setPwdCallback.invoke(etPwd.text())
            }

            ivClose.setOnClickListener {
                // Only the close button clears the tip flag; submitting leaves it unchanged.
                UserMgr.mgr.showTipSetPwd = false
                UserMgr.mgr.save()
                dismiss()
            }
        }
    }
}
