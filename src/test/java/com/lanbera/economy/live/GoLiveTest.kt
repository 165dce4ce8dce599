/*
 * Drives the anchor's side of going live on TcLiveActivity under Robolectric, against the test
 * server held in TestEnv, which every test resets first. Each test registers an anchor with the
 * shared helpers and can mark it real-name verified in the server's user record. It then opens the
 * preparation screen and taps its views. Checks read dialogs, started intents, private fields read
 * by reflection and the room stored on the server. The hall list from nowList(1) is the outside
 * check: a room whose stream never came up, or that has ended, is expected to be absent from it.
 */
package com.lanbera.economy.live

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.ui.live.LiveEndActivity
import com.lanbera.economy.ui.live.TcLiveActivity
import com.lanbera.economy.ui.pic.cutting.PicCutActivity
import com.lanbera.economy.ui.live.dialog.LiveQualityDialog
import com.lanbera.economy.ui.setup.auth.RealnameAuthActivity
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.LiveVm
import com.tencent.live2.V2TXLiveDef.V2TXLiveVideoResolution
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GoLiveTest {

    @Before
    fun setUp() = TestEnv.reset()

    /**
     * Registers and logs in an anchor. When verified is true, the real-name flag is written to the
     * server's user record under the server lock, and this happens before use() sets the app's
     * login state and IM login.
     */
    private fun anchor(mobile: String, verified: Boolean): LoginBean = register(mobile).also { a ->
        if (verified) synchronized(TestEnv.server.lock) { TestEnv.server.db.users[a.userId]!!.isRealname = 1 }
        use(a)
    }

    /**
     * Reads a private field of TcLiveActivity by reflection. getDeclaredField only sees fields
     * declared on that class itself, so a wrong name throws NoSuchFieldException. The unchecked
     * cast only fails where the caller uses the value as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> TcLiveActivity.field(name: String): T =
        TcLiveActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

    /** The anchor's preparation screen, once the server's answer about going live is in. */
    private fun prepare(): TcLiveActivity = Robolectric.buildActivity(TcLiveActivity::class.java).setup().get().also {
        // The screen counts as ready once its private mLiveRoomInfo is non-null; tests tap only
        // after this.
        TestEnv.idleUntil { it.field<Any?>("mLiveRoomInfo") != null }
    }

    /**
     * Returns the first page of the hall's rooms. The cast throws ClassCastException, failing the
     * test, if the call did not succeed.
     */
    private fun rooms() = runBlocking { (LiveServiceApi.retrofitService.nowList(1) as ApiResult.Success).getData() }

    @Test
    fun unverifiedAnchorIsSentToVerify() {
        val me = anchor("13600000171", verified = false)
        synchronized(TestEnv.server.lock) { TestEnv.server.db.users[me.userId]!!.realnameSubmitted = true } // the face check is not passed
        val screen = prepare()
        // For an unverified anchor, starting is expected to raise the SnAlertDialog instead of
        // pushing.
        screen.viewBinding.stvStart.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SnAlertDialog
        assertEquals("完成实名认证即可开启直播", dialog.viewBinding.tvContent.text.toString())
        // The test expects the dialog's tvCancel view to open RealnameAuthActivity and to close
        // the preparation screen.
        dialog.viewBinding.tvCancel.performClick()
        assertEquals(RealnameAuthActivity::class.java.name, started().component!!.className)
        assertTrue(screen.isFinishing)
        assertTrue(rooms().none { it.userId == me.userId })
    }

    @Test
    fun verifiedAnchorSetsCoverAndTitleAndGoesLiveUpToTheLicence() {
        val me = anchor("13600000181", verified = true)
        val screen = prepare()
        // the cover: picked, cropped on the crop page (request 257), then uploaded
        val picture = File(screen.cacheDir, "cover.jpg").apply {
            // Writes a real 300×400 JPEG at quality 90, so the picked file decodes as an image in
            // the crop and upload steps.
            outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        screen.viewBinding.ivPic.performClick()
        // Answers the picker that ivPic started with RESULT_OK and the file's Uri as the intent
        // data. The crop page starts asynchronously, hence the wait that follows.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        TestEnv.idleUntil { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(screen).nextStartedActivityForResult
        assertEquals(PicCutActivity::class.java.name, crop.intent.component!!.className)
        // The crop result carries its Uri under uCrop's output extra key. Reusing the same file
        // keeps the upload input a valid JPEG.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(picture)))
        val vm = screen.viewModel as LiveVm
        // A non-empty mImageUrl marks the upload as done; the server's coverUrl is later compared
        // against it.
        TestEnv.idleUntil { vm.mImageUrl.isNotEmpty() }
        screen.viewBinding.etTitle.setText("周五收评")
        screen.viewBinding.tvNotice.performClick()
        screen.viewBinding.stvStart.performClick()
        // the pusher's licence is refused: the code's own failure dialog
        TestEnv.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("推流失败", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        // the server holds the room with that cover and title; its stream never came up, so the hall does not list it
        val room = synchronized(TestEnv.server.lock) { TestEnv.server.db.liveOf(me.userId)!! }
        // Comparing pairs checks title and cover in one assertion and shows both values on
        // failure.
        assertEquals("周五收评" to vm.mImageUrl, room.title to room.coverUrl)
        assertTrue(rooms().none { it.userId == me.userId })
    }

    @Test
    fun qualityAndCameraSwitches() {
        anchor("13600000191", verified = true)
        val screen = prepare()
        // 1280x720 is the resolution before the quality dialog is used.
        assertEquals(V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720, screen.field("mVideoResolution"))
        screen.viewBinding.tvQuality.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LiveQualityDialog
        dialog.viewBinding.tvQuality3.performClick()
        // Picking tvQuality3 gives quality type 1, which the screen is expected to turn into
        // 640x360.
        assertEquals(1, dialog.getQualityType())
        assertEquals(V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360, screen.field("mVideoResolution"))
        screen.viewBinding.tvCameraChange.performClick()
        // After one tap on tvCameraChange, mFrontCamera reads false.
        assertEquals(false, screen.field("mFrontCamera"))
    }

    @Test
    fun closingTheBroadcastShowsTheStatistics() {
        val me = anchor("13600000201", verified = true)
        val screen = prepare()
        screen.viewBinding.stvStart.performClick()
        // The refused push is left to settle before its failure dialog appears; only then is the
        // room flagged as streaming in the database.
        TestEnv.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        synchronized(TestEnv.server.lock) { TestEnv.server.db.liveOf(me.userId)!!.streaming = true } // as if the push had gone through
        // while pushing, the back key stays on the page
        screen.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Only ACTION_DOWN is dispatched. With the stream flagged as up, the page must still not
        // be finishing.
        assertTrue(!screen.isFinishing)
        screen.viewBinding.ivClose.performClick()
        val end = started()
        assertEquals(LiveEndActivity::class.java.name, end.component!!.className)
        // The end page is built from the very intent ivClose started, so it reads the same extras.
        val page = Robolectric.buildActivity(LiveEndActivity::class.java, end).setup().get()
        TestEnv.idleUntil { page.viewModel.mLiveEndInfoBeanObserver.value != null }
        // The duration must read zero hours and zero minutes, with two-digit seconds, because the
        // broadcast lasted only as long as the test.
        assertTrue(page.viewBinding.tvLiveDuration.text.matches(Regex("00:00:\\d\\d")))
        // With no viewer ever in the room, tvInfo2 is expected to read 0.
        assertEquals("0", page.viewBinding.tvInfo2.text.toString())
        assertTrue(screen.isFinishing)
        // the room has ended: the hall no longer lists it
        assertTrue(rooms().none { it.userId == me.userId })
    }
}
