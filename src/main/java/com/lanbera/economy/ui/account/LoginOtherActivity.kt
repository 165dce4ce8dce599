/*
 * Runs the login screen, where a phone number is used with either an SMS code or a password, or a
 * WeChat authorization is exchanged for an app login. `codeLogin` picks the active mode: the tab
 * listeners set it, and `checkForm` and the submit handler both read it. Each input change calls
 * `checkForm`, which enables the submit button from the view model's checks. Login paths hand
 * their results back through view-model callbacks that end in `loginSuccess`, or in the
 * phone-binding screen when a WeChat account has no mobile number.
 */
package com.lanbera.economy.ui.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lib.core.text
import com.lib.util.umeng.ZQUMAuthListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityOtherLoginBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.CommonWebActivity
import com.lanbera.economy.ui.setup.BindPhoneActivity
import com.lanbera.economy.vm.AccountVm
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 *
 * 第三方登录
 *
 */
class LoginOtherActivity : BaseVbVmActivity<ActivityOtherLoginBinding, AccountVm>() {

    /**
     * True means the SMS-code form is active; false means the password form is. It starts true to
     * match the code tab being selected on first display.
     */
    private var codeLogin = true

    /**
     * The observer is registered in `initData` before any click can start the code-resend
     * countdown. The stored WeChat authorization is cleared last, and its result is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        //先删除微信授权
        weChatQauthDelete()
    }

    /**
     * Forwards each result to the share SDK so the authorization started by `weChatOauth` can
     * reach its listener.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Resets `Login.isShow` to false whenever this screen is destroyed, whether by close, login
     * success or the phone-binding redirect.
     */
    override fun onDestroy() {
        super.onDestroy()
        Login.isShow = false
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ivClose)
    }

    /**
     * The pair's first value sets whether the resend button is enabled and picks its colour; the
     * second is its label. For example, `(false, text)` disables the button and colours it
     * #e62129.
     */
    private fun initData() {
        viewModel.mEmailBtnCount.observe(this) {
            viewBinding.tvSendVerticalCode.text = it.second
            viewBinding.tvSendVerticalCode.isEnabled = it.first
            if (it.first) {
                viewBinding.tvSendVerticalCode.setTextColor(Color.parseColor("#777777"))
            } else {
                viewBinding.tvSendVerticalCode.setTextColor(Color.parseColor("#e62129"))
            }
        }
    }

    private fun initEvent() {
        // The flag is set before the field is cleared because `setText("")` fires that field's
        // watcher, which calls `checkForm` and must already see the new mode.
        viewBinding.tvLoginByCode.setOnClickListener {
            codeLogin = true
            viewBinding.tvLoginByCode.textSize = 22f
            viewBinding.tvLoginByPwd.textSize = 18f
            viewBinding.tvLoginByCode.setTextColor(Color.parseColor("#222222"))
            viewBinding.tvLoginByPwd.setTextColor(Color.parseColor("#666666"))
            viewBinding.llCode.visibility = View.VISIBLE
            viewBinding.llPwd.visibility = View.GONE
            viewBinding.tvForgetPwd.visibility = View.GONE
            viewBinding.etPwd.setText("")
        }
        // This mirrors the code tab: clearing `etCode` fires its watcher, so `checkForm`
        // re-evaluates the submit button under password rules.
        viewBinding.tvLoginByPwd.setOnClickListener {
            codeLogin = false
            viewBinding.tvLoginByCode.textSize = 18f
            viewBinding.tvLoginByPwd.textSize = 22f
            viewBinding.tvLoginByCode.setTextColor(Color.parseColor("#666666"))
            viewBinding.tvLoginByPwd.setTextColor(Color.parseColor("#222222"))
            viewBinding.llCode.visibility = View.GONE
            viewBinding.llPwd.visibility = View.VISIBLE
            viewBinding.tvForgetPwd.visibility = View.VISIBLE
            viewBinding.etCode.setText("")
        }
        viewBinding.tvForgetPwd.setOnClickListener {
            startActivity(Intent(this, ForgetPwdActivity::class.java))
        }
        viewBinding.ivClose.setOnClickListener {
            finish()
        }
        // Checking or unchecking the box re-runs `checkForm`. Agreement itself is not part of that
        // check; it is tested when submit is clicked.
        viewBinding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            checkForm()
        }
        viewBinding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkForm()
            }
        })
        viewBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkForm()
            }
        })
        viewBinding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                checkForm()
            }
        })
        // Sends the phone text as it stands with a second argument of 0. Validating the number and
        // starting the countdown are left to the view model.
        viewBinding.tvSendVerticalCode.setOnClickDebouncing {
            viewModel.smsSend(viewBinding.etPhone.text(), 0)
        }
        // Even when the submit button is enabled, an unchecked agreement box stops login with a
        // toast. Both login calls finish through `loginSuccess`.
        viewBinding.tvSubmit.setOnClickDebouncing {
            if (!viewBinding.cbAgree.isChecked) {
                showToast("请先勾选并同意相关协议")
            } else {
                if (codeLogin) {
                    viewModel.loginByPhoneCode(
                        viewBinding.etPhone.text(),
                        viewBinding.etCode.text()
                    ) {
                        loginSuccess()
                    }
                } else {
                    viewModel.loginByPwd(
                        viewBinding.etPhone.text(),
                        viewBinding.etPwd.text()
                    ) {
                        loginSuccess()
                    }
                }
            }
        }
        // The WeChat install check runs first, then the agreement check, so a device without
        // WeChat always gets the install toast.
        viewBinding.wxLogin.setOnClickDebouncing {
            if (viewModel.checkWechatInstall()) {
                if (viewBinding.cbAgree.isChecked) {
                    weChatOauth()
                } else {
                    showToast("请先勾选并同意相关协议")
                }
            } else {
                showToast("设备未安装微信")
            }
        }
        viewBinding.tvUserAgreement.setOnClickDebouncing {
            val intent = Intent(this@LoginOtherActivity, CommonWebActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("result", "https://cdn.appsite.example/web/policy.html?id=2")
            startActivity(intent)
        }
        viewBinding.tvUserPolicy.setOnClickDebouncing {
            val intent = Intent(this@LoginOtherActivity, CommonWebActivity::class.java)
            intent.putExtra("title", "隐私政策")
            intent.putExtra("result", "https://cdn.appsite.example/web/policy.html?id=1")
            startActivity(intent)
        }
    }

    /**
     * Empty callback: the outcome of removing the WeChat authorization does not affect the screen.
     */
    private fun weChatQauthDelete() {
        UMShareAPI.get(this).deleteOauth(
            this,
            SHARE_MEDIA.WEIXIN,
            object : ZQUMAuthListener() {
                override fun onComplete(
                    platform: SHARE_MEDIA?,
                    action: Int,
                    data: MutableMap<String, String>?
                ) {
                }
            })
    }

    private fun weChatOauth() {
        UMShareAPI.get(this).getPlatformInfo(
            this,
            SHARE_MEDIA.WEIXIN,
            object : ZQUMAuthListener() {
                // When `data` is null, nothing happens. Otherwise the four profile fields are
                // passed on by their keys.
                override fun onComplete(
                    platform: SHARE_MEDIA?,
                    action: Int,
                    data: MutableMap<String, String>?
                ) {
                    data?.let {
                        wechatLogin(
                            it.getValue("openid"), it.getValue("unionid"),
                            it.getValue("profile_image_url"), it.getValue("name")
                        )
                    }
                }
            })
    }

    private fun wechatLogin(
        openid: String,
        unionid: String,
        headImgUrl: String,
        nickName: String,
    ) {
        // Once the view model reports success, a user with a null or empty mobile number is sent
        // to `BindPhoneActivity` and this screen closes. Any other user completes the normal
        // login.
        viewModel.wechatLogin(openid, unionid, headImgUrl, nickName) {
            val mobile = UserMgr.mgr.userDetail.mobile
            if (mobile.isNullOrEmpty()) {
                startActivity(Intent(this, BindPhoneActivity::class.java))
                finish()
            } else {
                loginSuccess()
            }
        }
    }

    /**
     * This method is public and shared by all three login paths. The screen closes only from the
     * callback of `doSomething`, so it stays open until that call reports back.
     */
    fun loginSuccess() {
        viewModel.doSomething {
            finish()
        }
    }

    /**
     * The phone number must pass in both modes; only the active mode's second field is checked.
     * For example, in password mode a valid phone and password enable submit whatever `etCode`
     * holds.
     */
    private fun checkForm() {
        viewBinding.tvSubmit.isEnabled = if (codeLogin) {
            viewModel.checkPhone(viewBinding.etPhone.text()) &&
                    viewModel.checkPhoneCode(viewBinding.etCode.text())
        } else {
            viewModel.checkPhone(viewBinding.etPhone.text()) &&
                    viewModel.checkPwd(viewBinding.etPwd.text())
        }
    }
}
