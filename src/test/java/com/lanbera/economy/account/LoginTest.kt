/*
 * The account screens are driven through their view bindings against the one stub server for the
 * run. Before each test, setUp leaves the app agreed and logged out. SMS codes are read back from
 * the server. Results are checked through UserMgr, toasts and isFinishing, always through
 * idleUntil, because replies end on other threads.
 */
package com.lanbera.economy.account

import android.content.Intent
import com.lanbera.economy.TestEnv
import com.lanbera.economy.account.AccountKit.awaitToast
import com.lanbera.economy.account.AccountKit.idle
import com.lanbera.economy.account.AccountKit.later
import com.lanbera.economy.account.AccountKit.open
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.account.ForgetPwdActivity
import com.lanbera.economy.ui.account.LoginActivity
import com.lanbera.economy.ui.account.LoginOtherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** One-click fallback, code login that registers, password login, reset. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun oneClickLoginFallsBackToTheOtherLoginScreen() {
        val activity = open(LoginActivity::class.java)
        // LoginActivity must finish on its own. The wait ends when it does or after 10 s, and the
        // started intent must then name LoginOtherActivity.
        TestEnv.idleUntil { activity.isFinishing }
        assertEquals(LoginOtherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    private fun codeLogin(screen: LoginOtherActivity, mobile: String) = with(screen.viewBinding) {
        etPhone.setText(mobile)
        tvSendVerticalCode.performClick()
        // The first wait is for the server to hold a code for this number, the second for the send
        // button to go disabled. Only then is the issued code typed.
        TestEnv.idleUntil { TestEnv.server.lastSmsCode(mobile) != null }
        TestEnv.idleUntil { !tvSendVerticalCode.isEnabled }
        etCode.setText(TestEnv.server.lastSmsCode(mobile))
        cbAgree.isChecked = true
        assertTrue(tvSubmit.isEnabled)
        tvSubmit.performClick()
    }

    @Test
    fun codeLoginRegistersANewUser() {
        val screen = open(LoginOtherActivity::class.java)
        // Each test uses its own number (…0008 to …0012), so accounts made by one test on the
        // shared server do not meet another.
        codeLogin(screen, "13911110008")
        TestEnv.idleUntil { UserMgr.mgr.isLogin }
        assertTrue(UserMgr.mgr.isLogin)
        assertTrue(UserMgr.mgr.token.isNotEmpty() && UserMgr.mgr.userId != 0)
        // Without this, the 1 s delayed close has not yet run and isFinishing would still be
        // false.
        later()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun passwordLoginAndAWrongPassword() {
        AccountKit.login("13911110009")
        val vm = com.lanbera.economy.vm.AccountVm()
        var set = false
        vm.setPassword("secret99") { set = true }
        TestEnv.idleUntil { set }
        // The earlier login only served to give the account a password. The reset logs out again,
        // so the screen starts logged out.
        TestEnv.reset()

        val screen = open(LoginOtherActivity::class.java)
        with(screen.viewBinding) {
            tvLoginByPwd.performClick()
            etPhone.setText("13911110009")
            etPwd.setText("wrong99")
            cbAgree.isChecked = true
            tvSubmit.performClick()
            awaitToast("手机号或密码错误")
            assertFalse(UserMgr.mgr.isLogin)
            // Waits past the 500 ms tap guard, otherwise the second tap on tvSubmit would be
            // dropped.
            AccountKit.pause()
            etPwd.setText("secret99")
            tvSubmit.performClick()
        }
        TestEnv.idleUntil { UserMgr.mgr.isLogin }
        assertTrue(UserMgr.mgr.isLogin)
    }

    @Test
    fun resetPasswordWorksForTheNextLogin() {
        AccountKit.login("13911110010")
        TestEnv.reset()
        val login = open(LoginOtherActivity::class.java)
        login.viewBinding.tvLoginByPwd.performClick()
        login.viewBinding.tvForgetPwd.performClick()
        // The forget-password screen is only read off here as an intent. It is then built
        // explicitly from a copy of that intent.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(ForgetPwdActivity::class.java.name, next.component!!.className)

        val reset = open(ForgetPwdActivity::class.java, Intent(next))
        with(reset.viewBinding) {
            etPhone.setText("13911110010")
            tvSendVerticalCode.performClick()
            TestEnv.idleUntil { TestEnv.server.lastSmsCode("13911110010") != null && !tvSendVerticalCode.isEnabled }
            etCode.setText(TestEnv.server.lastSmsCode("13911110010"))
            etPwd.setText("newpass1")
            etConfirmPwd.setText("newpass1")
            assertTrue(tvSubmit.isEnabled)
            tvSubmit.performClick()
        }
        awaitToast("账号找回成功")
        later()
        assertTrue(reset.isFinishing)

        var ok = false
        com.lanbera.economy.vm.AccountVm().loginByPwd("13911110010", "newpass1") { ok = true }
        TestEnv.idleUntil { ok }
        assertTrue(UserMgr.mgr.isLogin)
    }

    @Test
    fun wechatLoginAndBindingStopAtTheMissingWechat() {
        val screen = open(LoginOtherActivity::class.java)
        screen.viewBinding.wxLogin.performClick()
        awaitToast("设备未安装微信")
        // The binding check in account security needs a logged-in user, so the login comes between
        // the two steps.
        AccountKit.login("13911110012")
        val security = open(com.lanbera.economy.ui.setup.AccountSecurityActivity::class.java)
        security.viewBinding.llWechat.performClick()
        // The expected text has the prefix-plus-message form that ZQUMAuthListener.onError builds.
        awaitToast("授权失败：没有安装应用")
    }

    @Test
    fun formChecksOfTheLoginScreen() {
        val screen = open(LoginOtherActivity::class.java)
        with(screen.viewBinding) {
            // A 7-digit number is refused with a toast when a code is requested.
            etPhone.setText("1391111")
            tvSendVerticalCode.performClick()
            awaitToast("手机号格式错误")
            etPhone.setText("13911110011")
            // The asserts trace the limits: a code of 3 digits keeps submit disabled and 4 enables
            // it. After switching to password login, 5 characters keep it disabled and 6 enable
            // it. The agreement box stays unchecked throughout.
            etCode.setText("123")
            assertFalse("code of 3", tvSubmit.isEnabled)
            etCode.setText("1234")
            assertTrue("code of 4", tvSubmit.isEnabled)
            tvLoginByPwd.performClick()
            etPwd.setText("12345")
            assertFalse("password of 5", tvSubmit.isEnabled)
            etPwd.setText("123456")
            assertTrue("password of 6", tvSubmit.isEnabled)
        }
        idle()
    }
}
