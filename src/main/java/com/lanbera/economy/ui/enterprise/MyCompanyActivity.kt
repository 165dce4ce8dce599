/*
 * Displays the company bean handed over by ARouter under "InviteStatue". inject must run before
 * initViews, because initViews reads the injected field. The bean's status picks which section of
 * the layout becomes visible.
 */
package com.lanbera.economy.ui.enterprise

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.bean.company.CompanyInviteStatueBean
import com.lanbera.economy.databinding.ActivityMyCompanyBinding

@Route(path = "/Company/myCompany/")
class MyCompanyActivity: BaseBindingActivity<ActivityMyCompanyBinding>("我的企业") {

    /**
     * JvmField exposes a plain public field so that ARouter's injection can assign it directly.
     */
    @JvmField
    @Autowired(name = "InviteStatue")
    var mInviteStatue: CompanyInviteStatueBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        // A null bean or status 2 shows the empty view, 1 fills in the names, and 0 shows the
        // container; any other status changes nothing.
        if (mInviteStatue == null || mInviteStatue?.status == 2) {
            viewBinding.llEmpty.visibility = View.VISIBLE
        }
        else if (mInviteStatue?.status == 1) {
            setContentData()
        }
        else if (mInviteStatue?.status == 0) {
            viewBinding.llContainer.visibility = View.VISIBLE
        }
    }

    private fun setContentData() {
        mInviteStatue?.run {
            // The same short name is written into two views.
            viewBinding.tvCompanyName.text = this.companyName
            viewBinding.tvCompanyShortName.text = this.shortName
            viewBinding.tvCompanyShortName2.text = this.shortName
        }
    }
    private fun initData() {

    }

    private fun initEvent() {

    }
}
