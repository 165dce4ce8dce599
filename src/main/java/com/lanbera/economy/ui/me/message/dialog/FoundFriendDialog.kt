/*
 * Shows a dialog at 72% of screen width. Its confirm button opens ContactsActivity and its cancel
 * button closes the dialog.
 */
package com.lanbera.economy.ui.me.message.dialog

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.databinding.DialogFoundFriendBinding
import com.lanbera.economy.ui.me.ContactsActivity

class FoundFriendDialog(context: Context) : BaseDialog<DialogFoundFriendBinding>(context) {

    var agreeCallback: (() -> Unit) = {}

    override fun onStart() {
        super.onStart()
        window?.apply {
            val layoutParams = attributes
            // This runs after super.onStart, so the width set here replaces the layout's own
            // width. For example, a 1080-pixel-wide screen gives 1080 × 0.72 = 777.6, which
            // truncates to 777.
            layoutParams.width = (ScreenUtils.getScreenWidth() * 0.72F).toInt()
            attributes = layoutParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initEvent()
    }

    private fun initEvent() {
        // The confirm click starts the activity without calling dismiss, so the dialog stays open
        // behind it.
        viewBinding.tvOk.setOnClickListener {
            ActivityUtils.startActivity(ContactsActivity::class.java)
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
