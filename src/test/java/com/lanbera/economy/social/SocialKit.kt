package com.lanbera.economy.social

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.vm.AccountVm
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the social tests: the app's own SMS login (AccountVm, which also logs in to IM) and screen helpers. */
object SocialKit {

    /** Signs [mobile] up or in by SMS code through AccountVm and loads the profile; returns the user id. */
    fun login(mobile: String): Int {
        TestEnv.reset()
        val vm = AccountVm()
        val old = TestEnv.server.lastSmsCode(mobile)
        vm.smsSend(mobile, 0)
        TestEnv.idleUntil { TestEnv.server.lastSmsCode(mobile).let { it != null && it != old } }
        var done = false
        vm.loginByPhoneCode(mobile, TestEnv.server.lastSmsCode(mobile)!!) { done = true }
        TestEnv.idleUntil { done }
        assertTrue("logged in", UserMgr.mgr.isLogin)
        var detail = false
        vm.myDetails { detail = true }
        TestEnv.idleUntil { detail }
        return UserMgr.mgr.userId
    }

    fun nick(mobile: String) = "用户" + mobile.takeLast(4)

    fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Every text shown under [v]. */
    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun screen(a: Activity): List<String> {
        val root = a.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return texts(root)
    }

    /** Waits until the screen shows [text]. */
    fun await(a: Activity, text: String) {
        TestEnv.idleUntil { screen(a).any { it.contains(text) } }
        assertTrue("$text in ${screen(a)}", screen(a).any { it.contains(text) })
    }

    /** Row [pos] of a list, laid out. */
    fun row(list: RecyclerView, pos: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps the OK button of the dialog showing now. */
    fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        idle()
    }

    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.toString() ?: t.view?.let { texts(it).firstOrNull() }
    }

    fun awaitToast(text: String) {
        TestEnv.idleUntil { toast() == text }
        org.junit.Assert.assertEquals(text, toast())
    }

    fun awaitStarted(): Intent = TestEnv.nextStarted()!!

    /** Forgets the activities started so far. */
    fun drain() { while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit }

    /** Answers the picture picker [a] just opened with a small PNG, and the cropper too when it follows. */
    fun pick(a: Activity) {
        val shadow = shadowOf(a)
        val png = java.io.File.createTempFile("pick", ".png").apply {
            outputStream().use { android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(png)))
        shadow.nextStartedActivityForResult?.let { crop ->
            val out = crop.intent.getParcelableExtra<android.net.Uri>(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI)!!
            png.copyTo(java.io.File(out.path!!), true)
            shadow.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, out))
        }
        idle()
        drain()
    }

    /** AntiShakeUtils drops a second tap on the same view within 500 ms. */
    fun pause() = Thread.sleep(550)
}
