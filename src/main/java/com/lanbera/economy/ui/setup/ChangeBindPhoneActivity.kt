/*
 * Verifies the currently bound mobile with an SMS code before moving on to BindPhoneActivity. The
 * masked number comes from UserMgr, and the send button follows AccountVm.mEmailBtnCount. smsSend
 * and checkPhoneCode both use the stored mobile and the same argument 6. Only a successful check
 * opens the next screen, and this one stays on the back stack.
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityChangeBindPhoneBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.vm.AccountVm

class ChangeBindPhoneActivity :
    BaseVbVmActivity<ActivityChangeBindPhoneBinding,AccountVm>("更换安全手机") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {

    }

    private fun initData() {
        // Masks indices 3 to 6, so 01234567890 becomes 012****7890. The stored mobile needs at
        // least 7 characters, or replaceRange throws.
        viewBinding.tvMobile.text = UserMgr.mgr.userDetail.mobile.replaceRange(3,7,"****")
        viewModel.mEmailBtnCount.observe(this){
            // first decides whether the button can be clicked, second is the label it shows.
            viewBinding.tvSendVerticalCode.text = it.second
            viewBinding.tvSendVerticalCode.isEnabled = it.first
            if(it.first){
                viewBinding.tvSendVerticalCode.setTextColor(Color.parseColor("#666666"))
            }else{
                viewBinding.tvSendVerticalCode.setTextColor(Color.parseColor("#96ff2e2e"))
            }
        }
    }

    private fun initEvent() {
        viewBinding.etCode.addTextChangedListener {
            // Submit stays disabled until at least four characters are entered.
            viewBinding.tvSubmit.isEnabled = viewBinding.etCode.text.length >= 4
        }
        viewBinding.tvSendVerticalCode.setOnClickDebouncing(){
            viewModel.smsSend(UserMgr.mgr.userDetail.mobile,6)
        }
        viewBinding.tvSubmit.setOnClickListener {
            viewModel.checkPhoneCode(UserMgr.mgr.userDetail.mobile, viewBinding.etCode.text(), 6) {
                startActivity(Intent(this, BindPhoneActivity::class.java))
            }
        }
    }
}
