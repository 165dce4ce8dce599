package com.lanbera.economy.social

import android.content.Intent
import android.view.View
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.social.SocialKit.await
import com.lanbera.economy.social.SocialKit.awaitStarted
import com.lanbera.economy.social.SocialKit.awaitToast
import com.lanbera.economy.social.SocialKit.confirm
import com.lanbera.economy.social.SocialKit.login
import com.lanbera.economy.social.SocialKit.open
import com.lanbera.economy.social.SocialKit.pause
import com.lanbera.economy.social.SocialKit.pick
import com.lanbera.economy.ui.enterprise.CompanyApllyResultActivity
import com.lanbera.economy.ui.enterprise.CompanyInvitaStatueActivity
import com.lanbera.economy.ui.enterprise.CompanyInvitationAnchorActivity
import com.lanbera.economy.ui.enterprise.CompanyJoinToSnActivity
import com.lanbera.economy.ui.enterprise.EnterpriseMgrActivity
import com.lanbera.economy.ui.enterprise.MyCompanyActivity
import com.lanbera.economy.ui.setup.auth.RealnameAuthActivity
import com.lanbera.economy.vm.AccountVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The enterprise screens of the other version, started directly. */
@RunWith(RobolectricTestRunner::class)
class EnterpriseTest {
    private val db get() = TestEnv.server.db

    private fun verified(mobile: String): Int {
        val id = login(mobile)
        db.user(id).apply { isRealname = 1; realName = "张三" }
        var done = false
        AccountVm().myDetails { done = true }
        TestEnv.idleUntil { done }
        return id
    }

    @Test
    fun hubAsksForRealNameFirst() {
        login("13500000301")
        val hub = open(EnterpriseMgrActivity::class.java)
        hub.viewBinding.tvApply.performClick()
        SocialKit.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(SocialKit.texts(dialog.window!!.decorView).contains("请先进行实名认证"))
        dialog.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(RealnameAuthActivity::class.java.name, awaitStarted().component!!.className)
    }

    @Test
    fun settlementFormChecksItsFieldsThenIsUnderReview() {
        val id = verified("13500000311")
        val form = open(CompanyJoinToSnActivity::class.java)
        TestEnv.idleUntil { form.viewBinding.etName.contentText == "张三" }
        with(form.viewBinding) {
            cbAgree.isChecked = true
            tvSubmit.performClick()
            assertTrue(db.list("settlements").isEmpty())
            etCompanyName.setContentText("蓝贝拉测试科技有限公司")
            etCompanyShortName.setContentText("蓝贝拉测试")
            etCompanyCode.setContentText("91110000123")
            pause(); tvSubmit.performClick()
            awaitToast("统一社会信用代码长度错误")
            etCompanyCode.setContentText("911100001234567890")
            etAddress.performClick(); SocialKit.idle(); confirm()
            etCompanyDes.setText("财经内容机构")
            ivUploadLogo.performClick(); pick(form)
            pause(); ivUploadYyzz.performClick(); pick(form)
            pause(); ivCard1.performClick(); pick(form)
            pause(); ivCard2.performClick(); pick(form)
            val images = listOf("mLogoImg", "mLicenceImg", "mIdFrontImg", "mIdBackImg")
                .map { CompanyJoinToSnActivity::class.java.getDeclaredField(it).apply { isAccessible = true } }
            TestEnv.idleUntil { images.all { (it.get(form) as String).isNotEmpty() } }
            etEmail.setContentText("boss@lanbera.cn")
            pause(); tvSubmit.performClick()
        }
        val next = awaitStarted()
        assertEquals(CompanyApllyResultActivity::class.java.name, next.component!!.className)
        val saved = db.list("settlements").map { it as Map<*, *> }.single { it["userId"] == id }
        assertEquals(1, saved["status"]); assertTrue((saved["logo"] as String).isNotEmpty())
        val result = open(CompanyApllyResultActivity::class.java, next)
        assertEquals("审核中", result.titleBinding.tvBaseTitle.text.toString())

        val hub = open(EnterpriseMgrActivity::class.java)
        await(hub, "蓝贝拉测试科技有限公司")
        hub.viewBinding.tvApply.performClick()
        assertEquals(1, awaitStarted().getIntExtra("status", -1))
    }

    @Test
    fun invitationApplyTrackThenCancel() {
        val id = login("13500000321")
        val screen = open(CompanyInvitationAnchorActivity::class.java, Intent().putExtra("checkCode", "INVITE2026"))
        await(screen, "蓝贝拉财经传媒有限公司")
        with(screen.viewBinding) {
            etName.setContentText("李四")
            etPhone.setContentText("13500000321")
            tvSendPhoneCode.performClick()
            TestEnv.idleUntil { db.codes["13500000321|7"] != null }
            etPhoneCode.setContentText(db.codes["13500000321|7"]!!.first)
            etRemark.setText("想加入贵公司")
            tvSubmit.performClick()
            awaitToast("请先阅读入驻协议")
            cbAgree.isChecked = true
            pause(); tvSubmit.performClick()
        }
        val next = awaitStarted()
        assertEquals(CompanyInvitaStatueActivity::class.java.name, next.component!!.className)
        val track = open(CompanyInvitaStatueActivity::class.java, next)
        await(track, "等待企业审核")
        track.viewBinding.tvCancelApply.performClick()
        SocialKit.idle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(SocialKit.texts(confirm.window!!.decorView).contains("确认取消"))
        confirm.findViewById<View>(R.id.tv_cancel).performClick()
        awaitToast("申请已取消")
        assertEquals(2, db.list("joins").map { it as Map<*, *> }.single { it["userId"] == id }["status"])
    }

    @Test
    fun myCompanyShowsTheCompanyJoined() {
        val id = login("13500000331")
        db.list("joins").add(mutableMapOf("userId" to id, "companyId" to 1, "companyName" to "蓝贝拉财经传媒有限公司",
            "shortName" to "蓝贝拉财经", "status" to 1, "progress" to emptyList<Any>()))
        val hub = open(EnterpriseMgrActivity::class.java)
        TestEnv.idleUntil { hub.viewModel.mCompanyInviteStatueBeanObserver.value != null }
        hub.viewBinding.tvMyEnterprise.performClick()
        val next = awaitStarted()
        assertEquals(MyCompanyActivity::class.java.name, next.component!!.className)
        val mine = open(MyCompanyActivity::class.java, next)
        assertEquals("蓝贝拉财经传媒有限公司", mine.viewBinding.tvCompanyName.text.toString())
        assertEquals("蓝贝拉财经", mine.viewBinding.tvCompanyShortName.text.toString())
    }
}
