package com.lanbera.economy.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.lanbera.economy.TestEnv
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.vm.AccountVm
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Shared steps of the account tests: the app's own login (AccountVm) and screen helpers. */
object AccountKit {

    /** Signs [mobile] up or in by SMS code through AccountVm, as the code-login screen does, and loads the detail. */
    fun login(mobile: String) {
        TestEnv.reset()
        val vm = AccountVm()
        vm.smsSend(mobile, 0)
        TestEnv.idleUntil { TestEnv.server.lastSmsCode(mobile) != null }
        var done = false
        vm.loginByPhoneCode(mobile, TestEnv.server.lastSmsCode(mobile)!!) { done = true }
        TestEnv.idleUntil { done }
        assertTrue("logged in", UserMgr.mgr.isLogin)
        var detail = false
        vm.myDetails { detail = true }
        TestEnv.idleUntil { detail }
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the delayed closes (doSomething, 1 s) run. */
    fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /** The latest toast's text (ToastUtils shows it in a view of its own). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString() ?: t.view?.let { firstText(it) }
    }

    private fun firstText(v: android.view.View): String? = when (v) {
        is android.widget.TextView -> v.text.toString()
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { firstText(v.getChildAt(it)) }
        else -> null
    }

    /** Waits until a toast with [text] shows (network work ends on other threads). */
    fun awaitToast(text: String) {
        TestEnv.idleUntil { toast() == text }
        org.junit.Assert.assertEquals(text, toast())
    }

    /** AntiShakeUtils drops a second tap on the same view within 500 ms. */
    fun pause() = Thread.sleep(550)
}
