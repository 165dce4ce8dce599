/*
 * Shows the account's phone, password and binding state from UserMgr.mgr.userDetail, and routes
 * taps to phone binding, password setup or change, a fixed account-cancellation web page, and
 * WeChat authorization. refreshUI runs on every onResume, so changes that other screens write into
 * userDetail appear when the user returns. For example, BindPhoneActivity stores the new mobile
 * there. Setting a password updates userDetail locally and refreshes the screen without fetching
 * the user again.
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.os.Bundle
import com.lib.util.umeng.ZQUMAuthListener
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityAccountSecurityBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.CommonWebActivity
import com.lanbera.economy.ui.account.ForgetPwdActivity
import com.lanbera.economy.ui.setup.dialog.ChangeBindPhoneDialog
import com.lanbera.economy.ui.setup.dialog.SetPwdDialog
import com.lanbera.economy.vm.AccountVm
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class AccountSecurityActivity :
    BaseVbVmActivity<ActivityAccountSecurityBinding, AccountVm>("账号与安全") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        refreshUI()
    }

    private fun refreshUI() {
        viewBinding.run{
            // replaceRange(3, 7) replaces the characters at indices 3 to 6, so 13812345678 is
            // shown as 138****5678. An empty mobile shows a blank. The WeChat and QQ labels are
            // only written when the flag is 1; otherwise they keep the text from the layout.
            UserMgr.mgr.userDetail.let {
                //手机号
                tvPhone.text = if (it.mobile.isEmpty()) "" else it.mobile.replaceRange(3, 7, "****")
                //是否设置过密码
                tvSetPwd.text = if (it.isPassword == 1) "修改密码" else "设置密码"
                //是否绑定微信
                if (it.isWxBind == 1) tvBindWechat.text = "已绑定"
                //是否绑定QQ
                if (it.isQqBind == 1) tvBindQq.text = "已绑定"
            }
        }
    }

    private fun initViews() {
    }

    private fun initData() {
    }

    private fun initEvent() {
        viewBinding.run {

            llBindPhone.setOnClickListener {
                ChangeBindPhoneDialog(mContext).apply {

                    // The dialog's callback decides the route at tap time. With no mobile on
                    // record it opens BindPhoneActivity; otherwise it opens
                    // ChangeBindPhoneActivity.
                    onChangePhone = {
                        if (UserMgr.mgr.userDetail.mobile.isEmpty()) startActivity(Intent(this@AccountSecurityActivity, BindPhoneActivity::class.java))
                        else startActivity(Intent(this@AccountSecurityActivity, ChangeBindPhoneActivity::class.java))
                    }
                }.show()
            }


            // Opens a fixed cancellation page in CommonWebActivity, passing the title and the page
            // address under the same title and result keys used elsewhere.
            llCancelAccount.setOnClickListener {
                //注销账号
                startActivity(Intent(this@AccountSecurityActivity, CommonWebActivity::class.java).putExtras(Bundle().apply {
                    putString("title", "注销账号")
                    putString("result", "https://cdn.example/web/remind.html")
                }))
            }
            // Any isPassword value other than 1 is treated as not set and opens the set-password
            // dialog. An existing password is changed through ForgetPwdActivity.
            llChangePwd.setOnClickListener {
                // 1：已设置    0：未设置
                if (1 != UserMgr.mgr.userDetail.isPassword) showSetPwdDialog()
                //修改密码
                else startActivity(Intent(this@AccountSecurityActivity, ForgetPwdActivity::class.java))
            }

            // The debounced click only starts WeChat authorization while isWxBind is not 1. An
            // already bound account does nothing.
            llWechat.setOnClickDebouncing {
                if (UserMgr.mgr.userDetail.isWxBind != 1) {
                    weChatOauth()
                }
            }
            llQq.setOnClickDebouncing {
                if (UserMgr.mgr.userDetail.isQqBind == 1) {
                }
            }
        }
    }

    private fun showSetPwdDialog() {
        SetPwdDialog(mContext).apply {
            // The dialog passes the entered password to setPassword. On success, showTipSetPwd is
            // cleared and isPassword is set to 1 locally, so refreshUI switches the label to 修改密码
            // at once.
            setPwdCallback = {
                viewModel.setPassword(it) {
                    UserMgr.mgr.showTipSetPwd = false
                    UserMgr.mgr.userDetail.isPassword = 1
                    refreshUI()
                    showToast("设置成功")
                }
            }
        }.show()
    }

    /**
     * Requests WeChat platform info through Umeng's UMShareAPI. On completion, the openid and
     * unionid entries of the returned map are sent to bindWechat. A null map skips binding.
     */
    private fun weChatOauth() {
        UMShareAPI.get(this@AccountSecurityActivity)
            .getPlatformInfo(
                this@AccountSecurityActivity,
                SHARE_MEDIA.WEIXIN,
                object : ZQUMAuthListener() {
                    override fun onComplete(share_media: SHARE_MEDIA?, i: Int, map: Map<String, String>?) {
                        if (map != null) {
                            viewModel.bindWechat(map.getValue("openid"), map.getValue("unionid")) {
                                showToast("微信绑定成功")
                            }
                        }
                    }
                }
            )
    }

}
