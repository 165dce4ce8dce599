/*
 * Is the second step of the report flow. It shows the chosen reason's title and submits the typed
 * text together with that reason's category id, the deal id and the type through the view model.
 */
package com.lanbera.economy.ui.report

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.doOnceIn
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.ReportBean
import com.lanbera.economy.databinding.ActivityReport2Binding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.vm.ReportVm

/**
 * ReportActivity navigates to this exact path string, so both must change together.
 */
@Route(path = "/report/submit/")
class Report2Activity : BaseVbVmActivity<ActivityReport2Binding, ReportVm>(title = "举报") {

    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "dealOutId")
    @JvmField
    var mDealOutId = ""

    @Autowired(name = "report")
    @JvmField
    var report: ReportBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews so that report is already filled when its title is shown.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        viewBinding.tvCategory.text = "举报理由：${report?.title}"
    }

    private fun initData() {
    }

    private fun initEvent() {
        // Debounced, so rapid taps do not start several submissions.
        viewBinding.tvSubmit.setOnClickDebouncing { submit() }
    }

    private fun submit() {
        // When no report bean was passed, tapping submit does nothing.
        report?.let {
            // The trailing lambda shows a toast and then finishes this screen through doOnceIn.
            viewModel.userReportSave(it.categoryId, mDealOutId, type, viewBinding.etContent.text()) {
                showToast("举报已提交审核")
                doOnceIn(this, 100) { finish() }
            }
        }
    }
}
