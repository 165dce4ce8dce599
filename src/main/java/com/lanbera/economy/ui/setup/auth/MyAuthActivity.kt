/*
 * Shows the user's certification options: the real-name entry opens a native screen, and the
 * teacher, anchor and Sn entries each open CommonWebActivity with a URL built from launcherBean
 * and the current token. onCreate calls the three init steps after super, and only initEvent does
 * any work.
 */
package com.lanbera.economy.ui.setup.auth

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityMyAuthBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.CommonWebActivity

class MyAuthActivity : BaseBindingActivity<ActivityMyAuthBinding>("我的认证") {

    override fun onCreate(savedInstanceState: Bundle?) {
        // super must run first so that viewBinding is ready before initEvent wires the click
        // listeners.
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {

    }

    private fun initData() {

    }

    private fun initEvent() {
        viewBinding.tvAuthReal.setOnClickListener {
            // Starts the native real-name screen with no extras, through a plain listener rather
            // than setOnClickDebouncing.
            startActivity(Intent(this, RealnameAuthActivity::class.java))
        }

        // Each web-based certification page gets the user's token appended as a query parameter
        viewBinding.tvAuthTeacher.setOnClickDebouncing {
            startActivity(Intent(this@MyAuthActivity, CommonWebActivity::class.java).putExtras(Bundle().apply {
                // The web page title comes from the tapped view's label, so changing that label
                // changes the title.
                putString("title", it.text.toString())
                putString("result", AppMgr.appMgr.launcherBean.teacherHtml + "?token=" + UserMgr.mgr.token)
            }))
        }

        viewBinding.tvAuthAnchor.setOnClickDebouncing {
            // Logs the anchor base URL at error level before the page opens.
            LogUtils.e(AppMgr.appMgr.launcherBean.anchorHtml)
            startActivity(Intent(this@MyAuthActivity, CommonWebActivity::class.java).putExtras(Bundle().apply {
                putString("title", it.text.toString())
                putString("result", AppMgr.appMgr.launcherBean.anchorHtml + "?token=" + UserMgr.mgr.token)
            }))
        }

        viewBinding.tvAuthSn.setOnClickDebouncing {
            startActivity(Intent(this@MyAuthActivity, CommonWebActivity::class.java).putExtras(Bundle().apply {
                putString("title", it.text.toString())
                // The Sn entry loads blueHtml.
                putString("result", AppMgr.appMgr.launcherBean.blueHtml + "?token=" + UserMgr.mgr.token)
            }))
        }
    }
}
