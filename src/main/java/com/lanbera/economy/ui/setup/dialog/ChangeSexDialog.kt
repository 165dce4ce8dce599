/*
 * A bottom sheet with two choice rows and a cancel button. Tapping a row reports that row's label
 * and a numeric code through selSexCallBack and then closes. Cancel closes without calling back.
 */
package com.lanbera.economy.ui.setup.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogChangeSexBinding

class ChangeSexDialog(context: Context) : BaseDialog<DialogChangeSexBinding>(context, R.style.ActionSheetDialogStyle) {

    /**
     * Receives the label shown and its code: the llMan row sends code 1 and the llWoman row sends
     * code 2.
     */
    var selSexCallBack: (sex: String, pos: Int) -> Unit = { _, _ -> }

    override fun onStart() {
        super.onStart()
        if (window != null) {
            val lp = window!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.gravity = Gravity.BOTTOM
            window!!.attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }

        viewBinding.llMan.setOnClickListener {
            // The callback runs before dismiss, so the caller gets the choice while the dialog is
            // still open.
            selSexCallBack.invoke("男", 1)
            dismiss()
        }

        viewBinding.llWoman.setOnClickListener {
            selSexCallBack.invoke("女", 2)
            dismiss()
        }
    }
}
