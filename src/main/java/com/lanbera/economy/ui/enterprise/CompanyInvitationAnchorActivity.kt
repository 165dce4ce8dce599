/*
 * Shows a company's invitation to an anchor and collects an application to join that company.
 * onCreate reads the invitation code from the launching intent and sets up input rules, observers
 * and click handlers, in that order. It then asks CompanyVm to load the company. The loaded
 * CompanyInviteBean is kept in mCompanyInfo and drawn by setViewData. Submitting, the privacy link
 * and the intro page do nothing until that bean has arrived. A valid application goes through
 * applyJoinCompany, and its callback opens the status route and closes this screen.
 */
package com.lanbera.economy.ui.enterprise

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.smile.base.ui.dp
import com.lanbera.economy.bean.company.CompanyInviteBean
import com.lanbera.economy.databinding.ActivityCompanyInvitationAnchorBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.CommonWebActivity
import com.lanbera.economy.vm.CompanyVm
import kotlin.text.trimIndent

class CompanyInvitationAnchorActivity :
    BaseVbVmActivity<ActivityCompanyInvitationAnchorBinding, CompanyVm>("企业邀请函") {


    //邀请code
    @JvmField
    var checkCode = "code"
    /**
     * Null until the first mCompanyInviteBean emission; every handler that reads it checks for
     * null first, so taps made before loading finishes are ignored.
     */
    private var mCompanyInfo: CompanyInviteBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the getCompanyInfo call below, so that checkCode holds the
        // intent extra rather than its default value.
        ARouter.getInstance().inject(this@CompanyInvitationAnchorActivity)
        initViews()
        initData()
        initEvent()
        viewModel.getCompanyInfo(checkCode)
    }

    private fun initViews() {
        // Each lambda is true for input it accepts; for example, a 3-character SMS code fails
        // because at least 4 characters are required.
        viewBinding.etName.setCheckInputRule { it.isNotEmpty() }
        viewBinding.etPhone.setCheckInputRule { RegexUtils.isMobileSimple(it) }
        viewBinding.etPhoneCode.setCheckInputRule { it.isNotEmpty() && it.length >= 4 }
        viewBinding.etRemark.apply {
          doAfterTextChanged {
              // The counter shows the number of characters typed over 500; for example, 12
              // characters gives "12/500".
              viewBinding.tvLength.text = "${viewBinding.etRemark.length()}/500"
          }
        }
    }

    private fun initData() {
        with(viewModel) {
            mCompanyInviteBean.observe(this@CompanyInvitationAnchorActivity) {
                mCompanyInfo = it
                setViewData(it)
            }
            // The pair's first value is true when a code may be sent again, which shows the send
            // button and hides the timer. While it is false, the timer label, filled from the
            // second value, takes the button's place.
            mEmailBtnCount.observe(this@CompanyInvitationAnchorActivity) {
                viewBinding.tvTimeCount.text = it.second
                if (!it.first) {
                    viewBinding.tvSendPhoneCode.visibility = View.GONE
                    viewBinding.tvTimeCount.visibility = View.VISIBLE
                } else {
                    viewBinding.tvSendPhoneCode.visibility = View.VISIBLE
                    viewBinding.tvTimeCount.visibility = View.GONE
                }
                // This is set on every emission, so after any countdown update the button reads
                // resend instead of its first label.
                viewBinding.tvSendPhoneCode.text = "重新发送"
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun setViewData(companyInviteBean: CompanyInviteBean) {
        viewBinding.apply {
            tvCompanyName.text = companyInviteBean.companyName
            tvCompanyShortName.text = companyInviteBean.shortName
            ivCompanyLogo.loadUrl(companyInviteBean.logo)
            // settledTime is in seconds and is scaled to milliseconds before formatting; for
            // example, 1,600,000,000 becomes 1,600,000,000,000 ms.
            tvCreateTime.text = TimeUtils.millis2String(
                companyInviteBean.settledTime * 1000L,
                "yyyy年MM月dd日入驻"
            )
            tvIntroduce.text = companyInviteBean.intro
            tvAnchorName.text = "主播昵称：" + companyInviteBean.nickName
            tvPrivacy.text = companyInviteBean.policyTitle
            tvNum.text = "${companyInviteBean.count}人"
        }
    }

    private fun initEvent() {
        viewBinding.tvIntroduce.setMoreTextClickListener{
            jumpCompanyIntro()
        }
        viewBinding.tvSubmit.setOnClickDebouncing {
            //提交申请
            if (mCompanyInfo != null) {
                companyApply()
            }
        }
        viewBinding.tvSendPhoneCode.setOnClickDebouncing {
            sendPhoneCode()
        }
        viewBinding.tvPrivacy.setOnClickDebouncing {
            if (mCompanyInfo != null) {
                // The policy page receives its HTML under the "result" extra, while the intro page
                // below uses "content".
                Intent(mContext, CommonWebActivity::class.java).apply {
                    putExtra("title", mCompanyInfo!!.policyTitle)
                    putExtra("result", mCompanyInfo!!.policyHtml)
                    startActivity(this)
                }
            }
        }
    }

    /**
     * 发送验证码
     */
    private fun sendPhoneCode() {
        // A true result from checkForm is treated as a failed field: the screen scrolls to the
        // phone input and no code is requested.
        if (viewBinding.etPhone.checkForm()) {
            scrollToFormInput(viewBinding.etPhone)
            return
        }
        viewModel.sendPhoneCode(viewBinding.etPhone.contentText, 7)
    }

    /**
     * 滚动表单
     */
    private fun scrollToFormInput(view: View) {
        // This scrolls so the field sits 40 dp below the container's top edge; view.top is
        // measured within the field's parent.
        viewBinding.svContainer.smoothScrollTo(0, view.top - 40.dp)
    }

    private fun companyApply() {
        // Fields are checked from top to bottom and the first failure stops submission, so the
        // user lands on the highest invalid field.
        if (viewBinding.etName.checkForm()) {
            scrollToFormInput(viewBinding.etName)
            return
        }
        if (viewBinding.etPhone.checkForm()) {
            scrollToFormInput(viewBinding.etPhone)
            return
        }
        if (viewBinding.etPhoneCode.checkForm()) {
            scrollToFormInput(viewBinding.etPhoneCode)
            return
        }
        // The remark is required even though it has no input rule, and the agreement checkbox is
        // checked only after every field passes.
        if (viewBinding.etRemark.text.isEmpty()) {
            showToast("请输入申请备注")
            scrollToFormInput(viewBinding.etRemark)
            return
        }
        if (!viewBinding.cbAgree.isChecked) {
            showToast("请先阅读入驻协议")
            return
        }
        // On success the callback opens the invite-status route and finishes this screen, so going
        // back does not return to the filled form.
        viewModel.applyJoinCompany(
            viewBinding.etPhoneCode.contentText,
            mCompanyInfo?.companyId.toString(),
            viewBinding.etName.contentText,
            viewBinding.etPhone.contentText,
            viewBinding.etRemark.text()
        ) {
            ARouter.getInstance().build("/Company/inviteStatue/")
                .navigation()
            finish()
        }
    }

    private fun jumpCompanyIntro() {
        if (mCompanyInfo != null) {
            // The intro HTML is wrapped in a page with a viewport tag and side margins of 3.2vw,
            // and it is inserted without escaping.
            val html = """
               
                <!DOCTYPE html>
                <html lang="en">
                <head>
                    <meta charset="UTF-8">
                    <meta http-equiv="X-UA-Compatible" content="IE=edge">
                    <meta name="viewport" content="width=device-width, initial-scale=1.0">
                    <title>Document</title>
                </head>
                <body><div style="width: 93.6vw; margin-left: 3.2vw; margin-right: 3.2vw;"><p></p>
                ${mCompanyInfo?.intro}
                <p><br>  
                </p></div>
                    
                  </body>
                </html>
            """.trimIndent()
            Intent(mContext, CommonWebActivity::class.java).apply {
                putExtra("title", "公司详情")
                putExtra("content", html)
                startActivity(this)
            }
        }
    }


}
