/*
 * Shows the total number of likes taken from data in a dialog sized to part of the screen width;
 * the cancel and close buttons only dismiss it.
 */
package com.lanbera.economy.ui.me.userhome.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.databinding.DialogZanAndCollectBinding

class ZanAndCollectDialog(context: Context) :
    BaseDialog<DialogZanAndCollectBinding>(context) {
    override fun onStart() {
        super.onStart()
        window?.let {
            val params: WindowManager.LayoutParams = it.attributes
            // Width is 70% of the screen, e.g. a 1080 px wide screen gives 756 px after
            // truncation.
            params.width = (ScreenUtils.getScreenWidth() * 0.7).toInt()
            window?.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // data is read only once here, so it must be set before the first show; an empty array
        // would make first() throw.
        viewBinding.tvZanNum.text = "共获得${data.first()}个赞"
    }

    /**
     *  0 总获赞
     */
    var data: Array<Int> = arrayOf(0, 0, 0)
}
