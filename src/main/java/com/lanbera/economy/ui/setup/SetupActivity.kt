/*
 * Settings screen that opens a separate screen for each tapped row and handles logout through a
 * confirmation dialog. On confirmation it reads the shared user state in UserMgr.mgr: a user with
 * a mobile number, no password and the set-password tip still enabled gets a set-password dialog
 * instead of being logged out. Any other user is logged out and the screen closes. Saving a
 * password goes through AccountVm, and its success callback updates the same shared state.
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.os.Bundle
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivitySetupBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.setup.auth.RealnameAuthActivity
import com.lanbera.economy.ui.setup.dialog.LogoutDialog
import com.lanbera.economy.ui.setup.dialog.SetPwdDialog
import com.lanbera.economy.vm.AccountVm

class SetupActivity : BaseVbVmActivity<ActivitySetupBinding, AccountVm>("设置") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initEvent() {
        viewBinding.tvAccountSecurity.setOnClickListener {
            startActivity(Intent(this, AccountSecurityActivity::class.java))
        }
        viewBinding.tvMyAuth.setOnClickListener {
            startActivity(Intent(this, RealnameAuthActivity::class.java))
        }
        viewBinding.tvNotificationMgr.setOnClickListener {
            startActivity(Intent(this, NotificationMgrActivity::class.java))
        }
        viewBinding.tvAboutUs.setOnClickListener {
            startActivity(Intent(this, AboutUsActivity::class.java))
        }
        viewBinding.tvContactUs.setOnClickListener {
            startActivity(Intent(this, ContactUsActivity::class.java))
        }
        viewBinding.tvBlackList.setOnClickListener {
            startActivity(Intent(this, BlackListActivity::class.java))
        }
        viewBinding.tvLogout.setOnClickListener {
            val logoutDialog = LogoutDialog(mContext)
            // Runs only after the user confirms in the logout dialog. If the set-password branch
            // is taken, no logout happens, so the user must tap logout again.
            logoutDialog.logoutCallback = {
                // Users with a mobile number but no password are offered to set one instead of logging out
                if (UserMgr.mgr.userDetail.isPassword != 1 && UserMgr.mgr.showTipSetPwd && UserMgr.mgr.userDetail.mobile.isNotEmpty()) {
                    showSetPwdDialog()
                } else {
                    UserMgr.mgr.logout()
                    // Closes settings so the user cannot act on it after the session ends.
                    finish()
                }
            }
            logoutDialog.show()
        }
    }

    fun showSetPwdDialog() {
        val setPwdDialog = SetPwdDialog(mContext)
        setPwdDialog.setPwdCallback = { setpwd ->
            viewModel.setPassword(setpwd) {
                UserMgr.mgr.showTipSetPwd = false
                UserMgr.mgr.userDetail.isPassword = 1
                showToast("设置成功")
            }
        }
        setPwdDialog.show()
    }

    private fun initData() {
    }

    private fun initViews() {
    }
}
