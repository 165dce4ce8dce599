/*
 * Shows the progress of joining a company as a list, and reveals the action button that matches
 * the latest step. The state object comes from the launching intent through ARouter injection.
 * When it is absent, the view model is asked to load it. Each value the observer delivers replaces
 * the field and renders the list and buttons again. Cancelling goes through a confirmation dialog,
 * and contacting opens a one-to-one chat with the company's user.
 */
package com.lanbera.economy.ui.enterprise

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.bean.company.CompanyInviteStatueBean
import com.lanbera.economy.databinding.ActivityCompanyInvitaStatueBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.company.CompanyInviteStatueAdapter
import com.lanbera.economy.ui.chat.ChatActivity
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.CompanyVm
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

class CompanyInvitaStatueActivity : BaseVbVmActivity<ActivityCompanyInvitaStatueBinding, CompanyVm>(
    "我的企业"
) {

    /**
     * Filled by ARouter.inject from the intent extra with the same key, and stays null when that
     * extra is missing.
     */
    @Autowired(name = "InviteStatue")
    @JvmField
    var mInviteStatue: CompanyInviteStatueBean? = null


    // Adapter
    private val mCompanyInviteStatueAdapter = CompanyInviteStatueAdapter()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initData so that an injected value is shown at once and the null check
        // below sees it.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
        if(mInviteStatue == null) { //重新请求一下
            viewModel.companyMyCompany()
        }
        // Each emission overwrites the field and reruns initData, so loaded data renders the same
        // way as injected data.
        viewModel.mCompanyInviteStatueBeanObserver.observe(this) {
            mInviteStatue = it
            initData()
        }
    }

    private fun initViews() {
        viewBinding.listContent.vertical().adapter = mCompanyInviteStatueAdapter
    }

    private fun initData() {
        val statue = mInviteStatue ?: return

        mCompanyInviteStatueAdapter.mInviteStatue = statue
        mCompanyInviteStatueAdapter.setNewInstance(
            statue.progress.toMutableList()
        )

        // The last progress entry decides which button shows, so progress must be non-empty
        // because last() throws on an empty list.
        setBtnView(statue.progress.last().step)
    }

    private fun initEvent() {
        // 取消申请
        viewBinding.tvCancelApply.setOnClickDebouncing {
            cancelApply()
        }
        // 联系企业
        viewBinding.tvContactCompany.setOnClickDebouncing {
            contactCompany()
        }
        // 签署合同
        viewBinding.tvSignContract.setOnClickDebouncing {
            signContract()
        }
    }

    /**
     * 签署合同
     */
    private fun signContract() {

    }

    /**
     * 联系企业
     */
    private fun contactCompany() {
        mInviteStatue?.let {
            val chatInfo = ChatInfo()
            chatInfo.type = V2TIMConversation.V2TIM_C2C
            chatInfo.id = it.companyUserId.toString()
            chatInfo.chatName = it.companyName

            val intent =
                Intent(Utils.getApp(), ChatActivity::class.java).apply {
                    putExtra("chatInfo", chatInfo)
                    // Needed because the chat screen is started from the application context, not
                    // from this activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            Utils.getApp().startActivity(intent)
        }
    }

    /**
     * 取消申请
     */
    private fun cancelApply() {
        // 确认取消
        val mCancelApplyDialog = SnAlertDialog(mContext)
        mCancelApplyDialog.title = "确认取消"
        mCancelApplyDialog.titleContent = "确定取消申请加入该企业后，未来的三天内将无法申请加入任何企业"
        // Only the right button sends the cancel request, and the callback given to applyCancel
        // shows a toast and closes this screen.
        mCancelApplyDialog.onRightBtnClickCallBack = {
            viewModel.applyCancel {
                showToast("申请已取消")
                finish()
            }
        }
        mCancelApplyDialog.show()
    }

    /**
     * 按钮样式选择
     */
    private fun setBtnView(step: Int) {
        // Only makes a button visible and never hides one; for example, a last step of 2 shows
        // just the contact button, and any step outside 1 to 3 shows nothing.
        if (step == 1 ) {
            viewBinding.tvCancelApply.isVisible = true
        } else if (step == 2) {
            viewBinding.tvContactCompany.isVisible = true
        } else if (step == 3) {
            viewBinding.tvSignContract.isVisible = true
        }
    }

}
