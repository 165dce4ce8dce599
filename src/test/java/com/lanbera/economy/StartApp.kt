/*
 * The stub server starts first and ApiConfig is pointed at it before the launcher, found through
 * the package manager, is opened. open builds each activity through setup, settles it and hands it
 * to show. The shot counter numbers the PNGs so they sort in screen order.
 */
package com.lanbera.economy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanbera.economy.network.ApiConfig
import com.lanbera.economy.server.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start (README): the app as Android starts it, BaseApplication and then the manifest's launcher
 * activity, against the backend replacement, following the activities it starts. Each screen's
 * visible texts are printed and a PNG of it is saved under target/start/.
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    private val out = File("target/start").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val server = StubServer().start()
        ApiConfig.BASE_URL = server.baseUrl
        println("[start] backend replacement at ${server.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        // first() throws if the package declares no launcher activity, which fails the test at
        // once.
        val launcher = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        ).first().activityInfo.name
        var activity = open(Intent().setClassName(app, launcher))
        // First start: the agreement dialog; the user agrees.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { dialog ->
            show(dialog.javaClass.simpleName, dialog.window!!.decorView)
            // If the dialog has no tv_ok, findViewById gives null and nothing is clicked; settle
            // still runs.
            dialog.findViewById<View>(R.id.tv_ok)?.performClick()
            settle()
        }
        repeat(3) {
            // The next intent comes from the current activity or, failing that, from the
            // application. When neither has one, the test returns. At most three further screens
            // are followed.
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: return
            activity = open(next)
        }
        server.stop()
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        show(cls.simpleName, activity.window.decorView)
        return activity
    }

    /** Lets the main looper and the network calls run for a moment. */
    private fun settle() {
        // This is a fixed 1.5 s window, not a wait for a condition: the main looper is idled every
        // 20 ms so that work finished on other threads can post back and run.
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun show(name: String, root: View) {
        val texts = ArrayList<String>()
        fun walk(v: View) {
            // isShown skips views that are hidden themselves or under a hidden parent. Blank texts
            // are dropped and line breaks become spaces, so each screen prints on one line.
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        println("[start] $name: ${texts.joinToString(" | ")}")
        // A root that has not been laid out (zero size) is printed but not saved, because
        // createBitmap rejects zero dimensions.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Example: the third saved screen, LoginActivity, becomes 03-LoginActivity.png.
            val file = File(out, "%02d-%s.png".format(++shot, name))
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("[start] saved $file")
        }
    }
}
