/*
 * Loading dialog on BaseDialogLoadingBinding that starts the tvMsg animation after showing and
 * stops it before dismissing.
 */
package com.smile.base.ui.dialog

import android.content.Context
import android.os.Bundle
import com.smile.base.ui.databinding.BaseDialogLoadingBinding

class LoadingDialog(context: Context) :
    BaseDialog<BaseDialogLoadingBinding>(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun show() {
        super.show()
        // Dialog.show runs onCreate first on the first call, so viewBinding is already set here.
        viewBinding.tvMsg.startAnim()
    }

    override fun dismiss() {
        viewBinding.tvMsg.stopAnim()
        super.dismiss()
    }
}
