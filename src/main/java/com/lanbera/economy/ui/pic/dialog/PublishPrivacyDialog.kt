/*
 * A bottom sheet offering three text choices. Tapping one moves a check icon onto it, reports its
 * index and text through selEndCallBack, then closes the sheet. selIndex holds the choice, and
 * refreshUI redraws the icons from it both when the dialog is created and after each tap. Because
 * onCreate runs when the dialog is first shown, set selIndex before showing it so the right row
 * starts checked.
 */
package com.lanbera.economy.ui.pic.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lib.core.doOnceIn
import com.smile.base.ui.dialog.BaseBottomSheetDialog
import com.lanbera.economy.R
import com.lanbera.economy.databinding.DialogPublishPrivacyBinding
import com.lanbera.economy.ext.setOnClickDebouncing

/**
 * 描述: 隐私设置
 */
class PublishPrivacyDialog(context: Context) : BaseBottomSheetDialog<DialogPublishPrivacyBinding>(context,R.style.ActionSheetDialogStyle) {

    /**
     * Index of the checked row among the three options; any value outside 0 to 2 leaves no row
     * checked.
     */
    var selIndex = 0
    var selEndCallBack: (pos: Int, text: CharSequence) -> Unit = { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initEvent()
    }

    private fun initEvent() {
        val allView = arrayListOf(viewBinding.tvPermission1, viewBinding.tvPermission2, viewBinding.tvPermission3)
        allView.forEachIndexed { index, textView ->
            textView.setOnClickDebouncing {
                // Icons are redrawn before the callback runs, so the checked row already matches
                // the index the callback receives.
                selIndex = index
                refreshUI()
                selEndCallBack.invoke(selIndex, textView.text)
                doOnceIn {
                    dismiss()
                }
            }
        }
    }

    private fun initViews() {
        refreshUI()
    }

    private fun refreshUI(){
        // All three icons are cleared first so that at most one row shows the check.
        setRightIcon(viewBinding.tvPermission1,0)
        setRightIcon(viewBinding.tvPermission2,0)
        setRightIcon(viewBinding.tvPermission3,0)
        when(selIndex){
            0->{
                setRightIcon(viewBinding.tvPermission1,R.drawable.permission_check)
            }
            1->{
                setRightIcon(viewBinding.tvPermission2,R.drawable.permission_check)
            }
            2->{
                setRightIcon(viewBinding.tvPermission3,R.drawable.permission_check)
            }
        }
    }

    private fun setRightIcon(textView: TextView,@DrawableRes rightIcon:Int){
        // A resource id of 0 sets no drawable, and the relative end slot follows layout direction,
        // so the icon sits on the left in right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, rightIcon, 0);
    }
}
