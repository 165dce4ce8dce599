/*
 * Decides at launch whether to open MainActivity directly or to show the agreement dialog first.
 * When the user accepts, the SDKs are initialised, the agreed flag is saved and the main screen
 * opens. Declining only finishes this activity. Once the flag has been saved, later launches skip
 * the dialog.
 */
package com.lanbera.economy.ui

import android.content.Intent
import android.os.Bundle

import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.app.BaseApplication
import com.lanbera.economy.databinding.ActivityLauncherBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.ui.dialog.AgreeDialog
import com.lanbera.economy.vm.SetupVm

class LauncherActivity : BaseVbVmActivity<ActivityLauncherBinding, SetupVm>(showBack = false) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    private fun jumpMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
        // Zero animations make the switch to the main screen happen without a visible transition.
        overridePendingTransition(0,0)
    }

    private fun initData() {
        if (AppMgr.appMgr.isAgree) jumpMain()
        else {
            AgreeDialog(mContext).apply {
                agreeCallback = { flag ->
                    if (flag) {
                        // SDK setup runs only after consent, and it runs before the agreed flag is
                        // saved.
                        BaseApplication.sInstance.initSdk()
                        AppMgr.appMgr.apply {
                            isAgree = true
                        }.save()
                        jumpMain()
                    } else finish()
                }
                show()
            }
        }
    }
}
