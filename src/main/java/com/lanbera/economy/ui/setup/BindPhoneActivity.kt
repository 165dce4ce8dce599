/*
 * Binds a phone number by SMS code. The user enters a phone and a code, and the send button's
 * state and label come from viewModel.mEmailBtnCount. Submit is enabled only when checkEnable
 * passes. codeType selects the SMS purpose, and the same value goes to both smsSend and
 * checkPhoneCode. A successful check stores the phone in UserMgr.mgr.userDetail, opens
 * SuccessActivity, and finishes this screen and ChangeBindPhoneActivity.
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityBindPhoneBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.vm.AccountVm

class BindPhoneActivity : BaseVbVmActivity<ActivityBindPhoneBinding, AccountVm>() {

    /**
     * Starts at 3 and becomes 4 when the code is sent while the user already has a mobile. Submit
     * reuses whatever value was set at send time.
     */
    var codeType = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {}

    private fun initData() {

        // The pair's first value is the enabled flag and the second is the button text. An enabled
        // button is grey #666666; a disabled one uses an ARGB red with 0x96 alpha.
        viewModel.mEmailBtnCount.observe(this){
            viewBinding.tvSendVerticalCode.run {
                text = it.second
                isEnabled = it.first
                if (it.first) { setTextColor(Color.parseColor("#666666")) } else { setTextColor(Color.parseColor("#96ff2e2e")) }
            }
        }
    }
    private fun initEvent() {
        viewBinding.run{
            // Both text watchers recompute the submit state after every edit, so a change in
            // either field updates the button.
            etPhone.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    tvSubmit.isEnabled = checkEnable()
                }
            })

            etCode.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    tvSubmit.isEnabled = checkEnable()
                }
            })

            tvSendVerticalCode.setOnClickDebouncing {
                // 已绑定过手机号时按更换绑定发送验证码
                if (UserMgr.mgr.userDetail.mobile.isNotEmpty()) codeType = 4
                viewModel.smsSend(etPhone.text(), codeType)
            }

            tvSubmit.setOnClickListener {
                // Phone and code are read once at click time, and that same phone string is stored
                // in userDetail on success.
                val (phone, code) =
                    Pair(etPhone.text(), etCode.text())
                //校验手机验证码
                viewModel.checkPhoneCode(phone, code, codeType) {
                    UserMgr.mgr.userDetail.mobile = phone
                    startActivity(Intent(this@BindPhoneActivity, SuccessActivity::class.java).putExtras(Bundle().apply {
                        putString("content", "绑定成功")
                    }))
                    ActivityUtils.finishActivity(this@BindPhoneActivity)
                    // ChangeBindPhoneActivity is finished as well, so Back from SuccessActivity
                    // skips the rebinding screens.
                    ActivityUtils.finishActivity(ChangeBindPhoneActivity::class.java)
                }
            }
        }
    }

    /**
     * Both conditions must hold. The phone must pass RegexUtils.isMobileSimple, and the code must
     * be at least 4 characters long, so 1234 enables submit and 123 does not.
     */
    private fun checkEnable() = RegexUtils.isMobileSimple(viewBinding.etPhone.text)
            && (viewBinding.etCode.length() >= 4)

}
