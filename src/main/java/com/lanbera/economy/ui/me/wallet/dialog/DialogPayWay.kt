/*
 * A bottom-sheet dialog that shows a recharge level's price and amounts, lets the user pick pay
 * method 1 or 2, and passes that choice to callback on submit. rechargeLevelBean must be assigned
 * before the dialog is first shown, because onCreate reads it through initViews. The current
 * choice is kept in patMethod and mirrored by the isSelected flags of the two option views, which
 * the click listeners always set together.
 */
package com.lanbera.economy.ui.me.wallet.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.smile.base.ui.dialog.BaseDialog
import com.lanbera.economy.R
import com.lanbera.economy.bean.RechargeLevelBean
import com.lanbera.economy.databinding.DialogPayWayBinding

class DialogPayWay(context: Context) :
    BaseDialog<DialogPayWayBinding>(context, R.style.ActionSheetDialogStyle) {

    /**
     * Reading this in initViews throws UninitializedPropertyAccessException if the caller has not
     * set it before the dialog is shown.
     */
    lateinit var rechargeLevelBean: RechargeLevelBean
    private var patMethod = 1//1微信 2支付宝

    var callback: (payMethod: Int) -> Unit = {}

    override fun onStart() {
        super.onStart()
        window?.also {
            // The sheet is made full-width and pinned to the bottom, and the attributes are
            // assigned back so that the window applies the change.
            it.attributes.also { lp ->
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.gravity = Gravity.BOTTOM
                it.attributes = lp
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initEvent()
        // The starting state is method 1 with tvWachet highlighted, matching the initial value of
        // patMethod.
        viewBinding.tvWachet.isSelected = true
        patMethod = 1
    }

    private fun initViews() {
        viewBinding.tvMoney.text = rechargeLevelBean.showPrice
        viewBinding.tvDes.text =
            "星禾充值·${rechargeLevelBean.actualAmount}+${rechargeLevelBean.giveAmount}牛币"
        viewBinding.tvSubmit.text = "立即充值${rechargeLevelBean.showPrice}元"
    }

    private fun initEvent() {
        viewBinding.tvWachet.setOnClickListener {
            patMethod = 1
            viewBinding.tvWachet.isSelected = true
            viewBinding.tvAlipay.isSelected = false
        }

        viewBinding.tvAlipay.setOnClickListener {
            patMethod = 2
            viewBinding.tvWachet.isSelected = false
            viewBinding.tvAlipay.isSelected = true
        }
        viewBinding.tvSubmit.setOnClickListener {
            // The dialog is dismissed before the callback runs, and the default callback does
            // nothing.
            dismiss()
            callback.invoke(patMethod)
        }
    }
}
