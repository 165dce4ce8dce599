/*
 * Shows the user's company and routes its two buttons. Each onResume fetches the company check
 * result through a callback and calls companyMyCompany, whose result arrives through the observer
 * registered in initData. The two cached beans then decide where applyToJoin and myCompany
 * navigate. A tap made before the matching result has arrived does nothing, because each handler
 * runs only on a non-null bean.
 */
package com.lanbera.economy.ui.enterprise

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.company.CompanyCheckBean
import com.lanbera.economy.bean.company.CompanyInviteStatueBean
import com.lanbera.economy.databinding.ActivityEnterpriseMgrBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.CompanyVm

/**
 * 企业管理界面
 */
@Route(path = "/Company/dataManagement/")
class EnterpriseMgrActivity: BaseVbVmActivity<ActivityEnterpriseMgrBinding, CompanyVm>("企业管理") {

    /**
     * Set in every onResume check callback; while null, applyToJoin does nothing once the
     * real-name gate has passed.
     */
    private var mCompanyCheckBean: CompanyCheckBean? = null
    private var mCompanyInviteStatueBean: CompanyInviteStatueBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the apply or real-name screens refreshes
        // the name; the drawables are cleared only when the name is non-empty and are never put
        // back here.
        viewModel.checkCompanyStatues {
            mCompanyCheckBean = it
            viewBinding.tvCompanyName.text = it.companyName
            if (it.companyName.isNotEmpty()) {
                viewBinding.tvApply.setCompoundDrawablesWithIntrinsicBounds(0, 0 , 0, 0)
            }
        }
        viewModel.companyMyCompany()
    }
    private fun initViews() {

    }

    private fun initData() {
        // Bound to the activity lifecycle, so the bean updates only while the activity is active.
        viewModel.mCompanyInviteStatueBeanObserver.observe(this) {
            mCompanyInviteStatueBean = it
        }
    }

    private fun initEvent() {
        viewBinding.tvApply.setOnClickListener {
            applyToJoin()
        }
        viewBinding.tvMyEnterprise.setOnClickDebouncing {
            myCompany()
        }
    }

    private fun myCompany() {
        // With status 0 the invite-status page opens, 3 shows a ban toast, and any other value,
        // such as 1, opens the my-company page; the bean itself is passed under "InviteStatue".
        mCompanyInviteStatueBean?.run {
            when (status) {
                0 -> {
                    ARouter.getInstance().build("/Company/inviteStatue/").withSerializable("InviteStatue", this).navigation()
                }
                3 -> {
                    showToast( "企业被封禁")
                }
                else -> {
                    ARouter.getInstance().build("/Company/myCompany/").withSerializable("InviteStatue", this).navigation()
                }
            }
        }
    }

    private fun applyToJoin() {
        // Checked before the company status: any value other than 1 shows the real-name dialog and
        // stops here.
        if (UserMgr.mgr.userDetail.isRealname != 1) {
            toAuthRealName()
            return
        }
        mCompanyCheckBean?.run {
            when (status) {
                // Statuses 0, 1 and 2 open the result page with the status passed as an int;
                // statuses outside 0 to 4 open the join screen.
                0, 1, 2 -> {
                    ARouter.getInstance().build("/Company/applyresult/").withInt("status", status).navigation()
                }
                4 -> {

                }
                else -> {
                    startActivity(Intent(this@EnterpriseMgrActivity, CompanyJoinToSnActivity::class.java))
                }
            }
        }
    }
    private fun toAuthRealName() {
        val dialog = SnAlertDialog(mContext)
        dialog.titleContent = "请先进行实名认证"
        // Only the right button navigates to real-name setup.
        dialog.onRightBtnClickCallBack = {
            ARouter.getInstance().build("/setup/realname/").navigation()
        }
        dialog.show()
    }
}
