/*
 * Edits the user's intro and saves it through AccountVm.updateUser, with the title bar's right
 * button as the save action. On success, the cached UserMgr detail is updated to match and the
 * screen closes.
 */
package com.lanbera.economy.ui.setup

import android.os.Bundle
import androidx.core.widget.addTextChangedListener
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityChangeIntroduceBinding
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.vm.AccountVm

class ChangeIntroduceActivity :
    BaseVbVmActivity<ActivityChangeIntroduceBinding, AccountVm>("个人介绍") {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        titleBinding.tvBaseRightBtn.text = "完成"
    }

    private fun initData() {
        viewBinding.etContent.setText(UserMgr.mgr.userDetail.intro)
        // The counter is set by hand because the change listener is only attached later in
        // initEvent, so the setText above does not update it.
        viewBinding.tvNum.text = viewBinding.etContent.text.length.toString() + "/100"
    }

    private fun initEvent() {
        viewBinding.etContent.addTextChangedListener {
            viewBinding.tvNum.text = viewBinding.etContent.text.length.toString() + "/100"
        }
        titleBinding.tvBaseRightBtn.setOnClickListener {
            viewModel.updateUser(
                mapOf(
                    "intro" to viewBinding.etContent.text(),
                )
            ){
                // Keeps the in-memory user detail in step with the saved value, so later reads see
                // the new intro without a refetch.
                UserMgr.mgr.userDetail.intro = viewBinding.etContent.text()
                finish()
            }
        }
    }
}
