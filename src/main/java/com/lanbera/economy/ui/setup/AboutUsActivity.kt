/*
 * Shows the installed app version and opens CommonWebActivity for the privacy policy and the user
 * registration policy. onCreate calls initViews, initData and initEvent in that order. Each policy
 * click builds an extras bundle with a Chinese title and the matching value from
 * AppMgr.appMgr.launcherBean.
 */
package com.lanbera.economy.ui.setup

import android.content.Intent
import android.os.Bundle
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityAboutUsBinding
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.ui.CommonWebActivity

class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>("联系我们") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }


    private fun initViews() {}

    private fun initData() {
        // Version text is read from the installed package info.
        viewBinding.tvVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
    }

    private fun initEvent() {
        viewBinding.tvPrivacyPolicy.setOnClickListener {
            // The extras bundle carries the page title under the key title and the policy value
            // under the key result. The value is read from launcherBean at click time, not cached
            // when the screen opens.
            startActivity(Intent(this, CommonWebActivity::class.java).putExtras(Bundle().apply {
                putString("title", "隐私协议")
                putString("result", AppMgr.appMgr.launcherBean.privacyPolicy)
            }))
        }

        viewBinding.tvUserPolicy.setOnClickListener {
            startActivity(Intent(this, CommonWebActivity::class.java).putExtras(Bundle().apply {
                putString("title", "用户注册协议")
                putString("result", AppMgr.appMgr.launcherBean.userPolicy)
            }))
        }
    }
}
