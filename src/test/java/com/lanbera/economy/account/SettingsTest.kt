/*
 * Walks the settings screens under Robolectric against the test server. It covers logout and its
 * set-password prompt, password change, binding and changing the phone by SMS code, and the
 * blacklist. It also covers the notification switches and the about and contact pages. Tests log
 * in through AccountKit or AccountVm calls, click views, and capture started activities and
 * dialogs through Robolectric shadows. Results are checked both in UserMgr and in a server read of
 * the user's detail. sendAndCheck packages the SMS step: tap send, wait for the button to disable,
 * type the code the test server last issued, and submit.
 */
package com.lanbera.economy.account

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.account.AccountKit.awaitToast
import com.lanbera.economy.account.AccountKit.idle
import com.lanbera.economy.account.AccountKit.login
import com.lanbera.economy.account.AccountKit.open
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.ui.CommonWebActivity
import com.lanbera.economy.ui.account.ForgetPwdActivity
import com.lanbera.economy.ui.setup.AboutUsActivity
import com.lanbera.economy.ui.setup.AccountSecurityActivity
import com.lanbera.economy.ui.setup.BindPhoneActivity
import com.lanbera.economy.ui.setup.BlackListActivity
import com.lanbera.economy.ui.setup.ChangeBindPhoneActivity
import com.lanbera.economy.ui.setup.ContactUsActivity
import com.lanbera.economy.ui.setup.NotificationMgrActivity
import com.lanbera.economy.ui.setup.SetupActivity
import com.lanbera.economy.ui.setup.SuccessActivity
import com.lanbera.economy.ui.setup.dialog.ChangeBindPhoneDialog
import com.lanbera.economy.ui.setup.dialog.LogoutDialog
import com.lanbera.economy.ui.setup.dialog.SetPwdDialog
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.AccountVm
import com.lanbera.economy.vm.SetupVm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logout, set password, bind and change phone, blacklist, notifications, about and contact. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Blocking read of the current user's detail from the server. A non-Success answer fails the
     * cast.
     */
    private fun serverDetail(): UserDetailBean =
        runBlocking { (UserServiceApi.retrofitService.myDetail() as ApiResult.Success).getData() }

    /**
     * Robolectric's most recently shown dialog. Each caller casts it to the type it expects, so an
     * unexpected dialog fails as a ClassCastException.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog()

    @Test
    fun logoutPromptsForAPasswordFirstThenLogsOut() {
        login("13922220011")
        // Turns the set-password tip on, so the first logout attempt leads to SetPwdDialog.
        UserMgr.mgr.showTipSetPwd = true
        val setup = open(SetupActivity::class.java)
        setup.viewBinding.tvLogout.performClick()
        idle()
        (latestDialog() as LogoutDialog).viewBinding.tvLogout.performClick()
        idle()
        // No password yet, so the set-password dialog comes instead of the logout
        val setPwd = latestDialog() as SetPwdDialog
        // The user is still logged in, so the set-password prompt came before any logout.
        assertTrue(UserMgr.mgr.isLogin)
        setPwd.viewBinding.etPwd.setText("12345")
        // 12345 leaves submit disabled, while mypass1 lets the click go through.
        assertFalse(setPwd.viewBinding.stvSubmit.isEnabled)
        setPwd.viewBinding.etPwd.setText("mypass1")
        setPwd.viewBinding.stvSubmit.performClick()
        awaitToast("设置成功")
        // isPassword reads 1 both locally and on the server once the password is set.
        assertEquals(1, UserMgr.mgr.userDetail.isPassword)
        assertEquals(1, serverDetail().isPassword)

        // Second attempt: with a password now set, the logout dialog logs out directly.
        setup.viewBinding.tvLogout.performClick()
        idle()
        (latestDialog() as LogoutDialog).viewBinding.tvLogout.performClick()
        idle()
        assertFalse(UserMgr.mgr.isLogin)
        // Logging out also finishes the settings screen.
        assertTrue(setup.isFinishing)
        var again = false
        // Logging back in with the new password checks that the server stored it. The test waits
        // for the callback and then checks the login state.
        AccountVm().loginByPwd("13922220011", "mypass1") { again = true }
        TestEnv.idleUntil { again }
        assertTrue(UserMgr.mgr.isLogin)
    }

    @Test
    fun changePasswordOpensTheResetFlow() {
        login("13922220012")
        // The screen reads isPassword when it opens, so setting it here makes the row read 修改密码.
        UserMgr.mgr.userDetail.isPassword = 1
        val security = open(AccountSecurityActivity::class.java)
        assertEquals("修改密码", security.viewBinding.tvSetPwd.text.toString())
        security.viewBinding.llChangePwd.performClick()
        // Changing an existing password opens the forgot-password screen.
        assertEquals(ForgetPwdActivity::class.java.name, shadowOf(security).nextStartedActivity.component!!.className)
    }

    /**
     * Waits for send to become disabled, the sign that the code request was handled. It then types
     * the code the test server last issued for phone. submit must be enabled once phone and code
     * are filled.
     */
    private fun sendAndCheck(phone: String, send: TextView, code: TextView, submit: TextView) {
        send.performClick()
        TestEnv.idleUntil { !send.isEnabled }
        code.text = TestEnv.server.lastSmsCode(phone)
        assertTrue(submit.isEnabled)
        submit.performClick()
    }

    @Test
    fun bindAPhoneToAWechatAccount() {
        // Starts from a reset state before logging in through WeChat.
        TestEnv.reset()
        var done = false
        // Logs in with WeChat ids only. This account has no phone yet, so the dialog offers 绑定手机号.
        AccountVm().wechatLogin("openid-14", "union-14", "", "微信用户") { done = true }
        TestEnv.idleUntil { done }
        val security = open(AccountSecurityActivity::class.java)
        security.viewBinding.llBindPhone.performClick()
        idle()
        val dialog = latestDialog() as ChangeBindPhoneDialog
        assertEquals("绑定手机号", dialog.viewBinding.tvChangePhone.text.toString())
        dialog.viewBinding.tvChangePhone.performClick()
        val next = shadowOf(security).nextStartedActivity
        assertEquals(BindPhoneActivity::class.java.name, next.component!!.className)

        // Intent(next) copies the captured intent, so the bind screen is built with the same
        // extras.
        val bind = open(BindPhoneActivity::class.java, Intent(next))
        bind.viewBinding.etPhone.setText("13922220014")
        with(bind.viewBinding) { sendAndCheck("13922220014", tvSendVerticalCode, etCode, tvSubmit) }
        // Binding finishes the screen and starts SuccessActivity, whose text must read 绑定成功.
        TestEnv.idleUntil { bind.isFinishing }
        val success = shadowOf(bind).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, success.component!!.className)
        assertEquals("绑定成功", open(SuccessActivity::class.java, success).viewBinding.tvContent.text.toString())
        assertEquals("13922220014", serverDetail().mobile)
    }

    @Test
    fun changeTheBoundPhone() {
        login("13922220015")
        val security = open(AccountSecurityActivity::class.java)
        // The phone is masked as the first three digits, four asterisks and the last four, so
        // 13922220015 becomes 139****0015.
        assertEquals("139****0015", security.viewBinding.tvPhone.text.toString())
        security.viewBinding.llBindPhone.performClick()
        idle()
        val dialog = latestDialog() as ChangeBindPhoneDialog
        // With a phone already bound, the same dialog offers 更换安全手机 and leads to
        // ChangeBindPhoneActivity.
        assertEquals("更换安全手机", dialog.viewBinding.tvChangePhone.text.toString())
        dialog.viewBinding.tvChangePhone.performClick()
        val change = open(ChangeBindPhoneActivity::class.java, shadowOf(security).nextStartedActivity)
        // The old phone is verified by SMS first.
        with(change.viewBinding) { sendAndCheck("13922220015", tvSendVerticalCode, etCode, tvSubmit) }
        // A successful verification starts BindPhoneActivity. peek waits for it without taking it
        // from the queue, so the next line can still take it.
        TestEnv.idleUntil { shadowOf(change).peekNextStartedActivity() != null }
        val bind = open(BindPhoneActivity::class.java, shadowOf(change).nextStartedActivity)
        bind.viewBinding.etPhone.setText("13922220016")
        // The new number then gets its own SMS code.
        with(bind.viewBinding) { sendAndCheck("13922220016", tvSendVerticalCode, etCode, tvSubmit) }
        TestEnv.idleUntil { bind.isFinishing }
        assertEquals("13922220016", serverDetail().mobile)
        assertEquals("13922220016", UserMgr.mgr.userDetail.mobile)
    }

    @Test
    fun blockedUserIsListedUntilRemoved() {
        login("13922220018")
        // Keeps the id of the user to be blocked. The second login switches UserMgr to the user
        // who blocks it.
        val other = UserMgr.mgr.userId
        login("13922220017")
        var blocked = false
        // Blocks through the view model rather than a screen, and waits on its callback.
        SetupVm().saveOrUpdateBlackList(0, other) { blocked = true }
        TestEnv.idleUntil { blocked }

        val screen = open(BlackListActivity::class.java)
        val list = screen.viewBinding.listContent
        // The list fills from the server after the screen opens.
        TestEnv.idleUntil { screen.mBlackUserAdapter.data.isNotEmpty() }
        assertEquals(other, screen.mBlackUserAdapter.data.single().blockUserId)
        // Measuring and laying out the list at 720×1280 binds row 0. Without a bound holder,
        // findViewHolderForAdapterPosition returns null and the !! fails.
        list.measure(0, 0); list.layout(0, 0, 720, 1280)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_remove).performClick()
        idle()
        (latestDialog() as SnAlertDialog).viewBinding.tvOk.performClick()
        // Removal first asks for confirmation in SnAlertDialog. The list empties only after tvOk
        // is clicked.
        TestEnv.idleUntil { screen.mBlackUserAdapter.data.isEmpty() }
        assertTrue(screen.mBlackUserAdapter.data.isEmpty())
        // A direct server read of the blacklist must be empty too.
        val left = runBlocking { (UserSettingServiceApi.retrofitService.myBlackList(1, 40) as ApiResult.Success).getData() }
        assertTrue(left.isEmpty())
    }

    @Test
    fun notificationSettingsShowTheServersState() {
        login("13922220019")
        val setup = open(SetupActivity::class.java)
        setup.viewBinding.tvNotificationMgr.performClick()
        val screen = open(NotificationMgrActivity::class.java, shadowOf(setup).nextStartedActivity)
        // The switches are added from the server's answer, so this waits until the root holds
        // seven children.
        TestEnv.idleUntil { screen.viewBinding.root.childCount == 7 }
        val first = screen.viewBinding.root.getChildAt(0) as SwitchCompat
        assertEquals("点赞", first.text.toString())
        // The first switch, 点赞, starts checked.
        assertTrue(first.isChecked)
    }

    @Test
    fun aboutUsOpensThePoliciesAndContactUsShowsThePhone() {
        TestEnv.reset()
        var loaded = false
        // Resets state, then loads the launcher data through SetupVm, which fills AppMgr's
        // launcherBean used by both pages below.
        SetupVm().aboutUs { loaded = true }
        TestEnv.idleUntil { loaded }
        val about = open(AboutUsActivity::class.java)
        about.viewBinding.tvPrivacyPolicy.performClick()
        val web = shadowOf(about).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        assertTrue(AppMgr.appMgr.launcherBean.privacyPolicy.startsWith("http"))
        // The web screen receives the policy URL under the extra key result.
        assertEquals(AppMgr.appMgr.launcherBean.privacyPolicy, web.getStringExtra("result"))

        val contact = open(ContactUsActivity::class.java)
        // The contact screen fills the phone asynchronously, as 客服电话： followed by the number.
        TestEnv.idleUntil { contact.viewBinding.tvPhone.text.contains(AppMgr.appMgr.launcherBean.phone) }
        assertTrue(AppMgr.appMgr.launcherBean.phone.isNotEmpty())
        assertEquals("客服电话：" + AppMgr.appMgr.launcherBean.phone, contact.viewBinding.tvPhone.text.toString())
    }
}
