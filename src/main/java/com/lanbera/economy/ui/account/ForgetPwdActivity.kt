/*
 * Runs a password-recovery screen where the user enters a phone number, a verification code and a
 * new password twice. Every edit in any of the four fields re-runs checkForm, which enables the
 * submit button only when all of them pass AccountVm's checks. The send-code button's state is
 * driven entirely by the view model's mEmailBtnCount pair. Submitting calls forgotPwd, and its
 * success callback shows a toast and then closes the screen inside doSomething. onCreate lays out
 * the views first, then wires the observers and click handlers, then attaches the text watchers.
 */
package com.lanbera.economy.ui.account

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.BarUtils
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityForgetPwdBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.vm.AccountVm

class ForgetPwdActivity : BaseVbVmActivity<ActivityForgetPwdBinding, AccountVm>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.tvBack)
    }

    private fun initData() {
        // The pair's first value decides whether the button is clickable and its second is the
        // label shown. For example, (true, label) gives an enabled button in grey #777777, while
        // false disables it and colours it red #e62129.
        viewModel.mEmailBtnCount.observe(this) {
            viewBinding.tvSendVerticalCode.text = it.second
            viewBinding.tvSendVerticalCode.isEnabled = it.first
            if (it.first) { // 可点击
                viewBinding.tvSendVerticalCode.setTextColor(
                    Color.parseColor(
                        "#777777"
                    )
                )
            } else {
                viewBinding.tvSendVerticalCode.setTextColor(
                    Color.parseColor(
                        "#e62129"
                    )
                )
            }
        }

        viewBinding.tvSendVerticalCode.setOnClickDebouncing {
            // Sends the current phone text with the fixed argument 2.
            viewModel.smsSend(
                viewBinding.etPhone.text(),
                2
            )
        }

        viewBinding.tvSubmit.setOnClickDebouncing {
            viewModel.forgotPwd(
                viewBinding.etPhone.text(),
                viewBinding.etCode.text(),
                viewBinding.etPwd.text(),
                viewBinding.etConfirmPwd.text()
            ) {
                showToast("账号找回成功")
                viewModel.doSomething {
                    finish()
                }
            }
        }
    }

    private fun initEvent() {
        viewBinding.tvBack.setOnClickListener { finish() }

        // All four fields get the same watcher, so changing any one rechecks the whole form.
        listOf(
            viewBinding.etPhone,
            viewBinding.etCode,
            viewBinding.etPwd,
            viewBinding.etConfirmPwd
        ).forEach { editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {
                    checkForm()
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    private fun checkForm() {
        // The checks short-circuit left to right. The confirm field is held to the same checkPwd
        // rule as the password field.
        viewBinding.tvSubmit.isEnabled = viewModel.checkPhone(viewBinding.etPhone.text())
                && viewModel.checkPhoneCode(viewBinding.etCode.text())
                && viewModel.checkPwd(viewBinding.etPwd.text())
                && viewModel.checkPwd(viewBinding.etConfirmPwd.text())
    }

}
