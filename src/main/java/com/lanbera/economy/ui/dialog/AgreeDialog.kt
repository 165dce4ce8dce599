/*
 * A consent dialog that cannot be closed by back press or outside taps, so the user leaves it
 * through OK or cancel. Each button reports its choice through agreeCallback and then dismisses.
 * Two debounced text links start CommonWebActivity with a title and a page address.
 */
package com.lanbera.economy.ui.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.databinding.DialogAgreeBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.CommonWebActivity

class AgreeDialog(context: Context) : BaseDialog<DialogAgreeBinding>(context) {

    /**
     * Defaults to a no-op, so assign it before showing the dialog or the user's choice is dropped.
     */
    var agreeCallback: (Boolean) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both flags are off, so a user-driven close always goes through a button that invokes the
        // callback.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initViews()
        initEvent()
    }

    private fun initEvent() {
        viewBinding.tvOk.setOnClickListener {
            // The callback runs before dismiss, while the dialog is still showing.
            agreeCallback.invoke(true)
            dismiss()
        }

        viewBinding.tvCancel.setOnClickListener {
            agreeCallback.invoke(false)
            dismiss()
        }

        viewBinding.tvUserAgreement.setOnClickDebouncing {
            // The title goes under "title" and the page address under "result"; the dialog stays
            // open behind the web screen.
            var intent = Intent(context,CommonWebActivity::class.java)
            intent.putExtra("title","用户协议")
            intent.putExtra("result","https://cdn.app.example/web/policy.html?id=2")
            context.startActivity(intent)
        }

        viewBinding.tvUserPolicy.setOnClickDebouncing {
            var intent = Intent(context,CommonWebActivity::class.java)
            intent.putExtra("title","隐私政策")
            intent.putExtra("result","https://cdn.app.example/web/policy.html?id=1")
            context.startActivity(intent)
        }
    }

    private fun initViews() {

    }

}
