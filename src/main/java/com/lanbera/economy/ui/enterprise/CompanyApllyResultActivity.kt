/*
 * Shows the outcome of an enterprise application: the status delivered through ARouter picks a
 * title and reveals the matching panel, and the reapply button replaces this screen with
 * CompanyJoinToSnActivity. onCreate injects the status before initViews reads it.
 */
package com.lanbera.economy.ui.enterprise

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityCompanyApllyResultBinding
import com.lanbera.economy.ext.setOnClickDebouncing

/**
 * 企业申请结果
 */
class CompanyApllyResultActivity :
    BaseBindingActivity<ActivityCompanyApllyResultBinding>() {
    /**
     * Filled by ARouter.inject from the route's extras; without an extra it stays 3, which sets
     * only the title.
     */
    @Autowired
    @JvmField
    var status: Int = 3//0 通过 2 不通过 1 审核中 3 未报名

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        // Values outside 0 to 3 match no branch, leaving the title and panel visibility as the
        // layout set them.
        when (status) {
            0 -> {
                titleBinding.tvBaseTitle.setText("入驻成功")
                viewBinding.llApplySuccess.visibility = View.VISIBLE
            }
            1 -> {
                titleBinding.tvBaseTitle.setText("审核中")
                viewBinding.llApplying.visibility = View.VISIBLE
            }
            2 -> {
                titleBinding.tvBaseTitle.setText("审核未通过")
                viewBinding.llReject.visibility = View.VISIBLE
            }
            3 -> {
                titleBinding.tvBaseTitle.setText("企业/机构入驻")
            }
        }
    }

    private fun initEvent() {
        viewBinding.stvReApply.setOnClickDebouncing {
            // Finishing first keeps this result screen off the back stack once the join screen
            // opens.
            finish()
            startActivity(
                Intent(
                    this@CompanyApllyResultActivity,
                    CompanyJoinToSnActivity::class.java
                )
            )
        }
    }

    private fun initData() {

    }
}
