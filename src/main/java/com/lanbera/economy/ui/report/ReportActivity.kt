/*
 * Is the first step of the report flow. It loads report categories into a list and records the
 * tapped row as the adapter's selPosition. On submit it routes to the submit screen with the deal
 * id, the type and the selected category bean, and then closes itself.
 */
package com.lanbera.economy.ui.report

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityReportBinding
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.report.ReportAdapter
import com.lanbera.economy.vm.ReportVm

@Route(path = RouteConstants.REPORT)
class ReportActivity : BaseVbVmActivity<ActivityReportBinding, ReportVm>(title = "举报") {

    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    @Autowired(name = "dealOutId")
    @JvmField
    var mDealOutId = ""


    private val mReportAdapter = ReportAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills type and mDealOutId before anything reads them.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        // Is requested only after the observer in initData is registered.
        viewModel.reportCategoryList()
    }

    private fun initViews() {
        viewBinding.listContent.vertical(3).adapter = mReportAdapter
    }

    private fun initData() {
        // Each emission replaces the whole list.
        viewModel.mReportCategoryObserver.observe(this) { mReportAdapter.setNewInstance(it.toMutableList()) }
    }

    private fun initEvent() {
        // Only the tapped position is stored; the bean is read from the data list at submit time.
        mReportAdapter.onItemClick { adapter, view, position, data -> adapter.selPosition = position }
        viewBinding.tvSubmit.setOnClickDebouncing {
            // Stops an index lookup into an empty list at the submit step.
            if (mReportAdapter.data.isEmpty()) return@setOnClickDebouncing
            // The path and the extra keys must match Report2Activity's @Route and @Autowired
            // names.
            ARouter.getInstance().build("/report/submit/")
                .withString("dealOutId", mDealOutId)
                .withInt("type", type)
                .withSerializable("report", mReportAdapter.data[mReportAdapter.selPosition])
                .navigation()
            // Removes this screen from the back stack, so going back from the submit screen skips
            // the category list.
            finish()
        }
    }
}
