package com.lanbera.economy.shell

import android.os.Looper
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.account.AccountKit
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.LauncherActivity
import com.lanbera.economy.ui.MainActivity
import com.lanbera.economy.ui.account.LoginActivity
import com.lanbera.economy.ui.dialog.TabbarPublishDialog
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The agreement on first start, the main screen and its tabs, the publish menu. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Before
    fun setUp() = TestEnv.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun launch(): LauncherActivity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get().also { idle() }

    @Test
    fun agreeingSavesItAndOpensTheMainScreenThenLaterStartsSkipTheDialog() {
        AppMgr.appMgr.isAgree = false
        val launcher = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.tv_ok).performClick()
        idle()
        assertTrue(AppMgr.appMgr.isAgree)
        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)

        val again = launch()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun decliningClosesTheApp() {
        AppMgr.appMgr.isAgree = false
        val launcher = launch()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_cancel).performClick()
        idle()
        assertFalse(AppMgr.appMgr.isAgree)
        assertTrue(launcher.isFinishing)
        assertEquals(null, shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun mainScreenLoadsTheConfigLogsIntoImAndSwitchesTabs() {
        AccountKit.login("13200000001")
        AppMgr.appMgr.launcherBean = com.lanbera.economy.bean.LauncherBean()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestEnv.idleUntil { AppMgr.appMgr.launcherBean.privacyPolicy.isNotEmpty() && V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED }
        assertTrue(AppMgr.appMgr.launcherBean.privacyPolicy.isNotEmpty())
        assertEquals(UserMgr.mgr.userId.toString(), V2TIMManager.getInstance().loginUser)
        val b = main.viewBinding
        assertEquals(1, b.viewPage.currentItem)
        b.llHome.performClick(); idle()
        assertEquals(0, b.viewPage.currentItem)
        b.llHangqing.performClick(); idle()
        assertEquals(2, b.viewPage.currentItem)
        b.llMe.performClick(); idle()
        assertEquals(3, b.viewPage.currentItem)
    }

    @Test
    fun meTabAndPublishAskForLoginFirstThenPublishShowsTheMenu() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val b = main.viewBinding
        b.llMe.performClick(); idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertEquals(1, b.viewPage.currentItem)
        b.llPublish.performClick(); idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)

        AccountKit.login("13200000002")
        b.llPublish.performClick(); idle()
        assertTrue(ShadowDialog.getLatestDialog() is TabbarPublishDialog)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
