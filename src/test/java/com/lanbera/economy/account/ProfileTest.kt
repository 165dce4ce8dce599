/*
 * Drives the profile-editing screens under Robolectric against the test server. Each test logs in
 * with its own phone number, opens a screen through AccountKit, and clicks its views. It then
 * compares what UserMgr holds with what the server returns from myDetail. Picture flows go through
 * pick, which answers the system chooser with a freshly drawn PNG file. The avatar test also
 * answers the UCrop request by writing a picture to the crop's output path. Waits use idle for one
 * looper pass, or TestEnv.idleUntil when a network answer must arrive first.
 */
package com.lanbera.economy.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lanbera.economy.TestEnv
import com.lanbera.economy.account.AccountKit.awaitToast
import com.lanbera.economy.account.AccountKit.idle
import com.lanbera.economy.account.AccountKit.login
import com.lanbera.economy.account.AccountKit.open
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.ui.setup.ChangeIntroduceActivity
import com.lanbera.economy.ui.setup.ChangeNicknameActivity
import com.lanbera.economy.ui.setup.UserInfoActivity
import com.lanbera.economy.ui.setup.UserPhotoActivity
import com.lanbera.economy.ui.setup.auth.RealnameAuthActivity
import com.lanbera.economy.ui.setup.dialog.ChangeSexDialog
import com.lanbera.economy.ui.setup.dialog.PickAddressDialog
import com.lanbera.economy.ui.setup.dialog.PickBirthDialog
import com.lanbera.economy.utils.DateTimeUtils
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Avatar, nickname, intro, gender, birthday, region, real name up to the face check's refusal. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Reads the current user's detail straight from the server through the app's own Retrofit
     * service, blocking the test thread. If the call returns anything other than
     * ApiResult.Success, the cast throws, so a failed request fails the test here rather than in a
     * later assertion.
     */
    private fun serverDetail(): UserDetailBean =
        runBlocking { (UserServiceApi.retrofitService.myDetail() as ApiResult.Success).getData() }

    /**
     * Writes a 40×40 solid blue PNG to a new temp file whose name starts with name, giving the app
     * a real, decodable image to upload or crop.
     */
    private fun picture(name: String): File = File.createTempFile(name, ".png").also { f ->
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // PNG is lossless, so the quality value has no effect. use closes the stream, so the file
        // is complete before it is returned.
        f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Answers the system picker that [activity] opened with a picture file. */
    private fun pick(activity: Activity, name: String) {
        // Takes the next activity started for result from the shadow's queue. The assertion fails
        // if the screen opened anything other than a chooser.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, request.intent.action)
        // Returns RESULT_OK with a file Uri as if the user had chosen that file. Robolectric
        // matches the result to the request through the same intent.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture(name))))
        // Runs the main looper so the screen's handling of the result is done before the caller
        // looks for the next request.
        idle()
    }

    @Test
    fun changeTheAvatarWithCrop() {
        // Each test in this class logs in with a different number.
        login("13933330019")
        val screen = open(UserPhotoActivity::class.java)
        // This click starts the chooser that pick answers next.
        screen.viewBinding.tvChangePhone.performClick()
        pick(screen, "avatar")
        // Once the picked image arrives, the screen's next request is the crop. Its intent carries
        // the Uri that UCrop writes its result to.
        val crop = shadowOf(screen).nextStartedActivityForResult
        val out = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // UCrop's own screen never runs here. The test therefore writes a picture to the output
        // path itself, overwriting any file there, and then reports success with the same Uri.
        picture("cropped").copyTo(File(out.path!!), overwrite = true)
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        // The upload is asynchronous, so this waits until the stored avatar URL contains /u
        // followed by the user id. The assertions below require the same of the server copy.
        TestEnv.idleUntil { UserMgr.mgr.userDetail.avatar.contains("/u${UserMgr.mgr.userId}") }
        // Local and server copies must agree, which shows that UserMgr took the uploaded URL.
        assertEquals(serverDetail().avatar, UserMgr.mgr.userDetail.avatar)
        assertTrue(serverDetail().avatar.contains("/u${UserMgr.mgr.userId}"))
    }

    @Test
    fun changeTheNicknameAndItsEmptyCheck() {
        login("13933330020")
        val info = open(UserInfoActivity::class.java)
        info.viewBinding.llChangeNickname.performClick()
        // UserInfoActivity only starts the nickname screen. open builds that screen from the
        // intent captured by the shadow.
        val screen = open(ChangeNicknameActivity::class.java, shadowOf(info).nextStartedActivity)
        // A value of only spaces must be refused with the 请输入昵称 toast.
        screen.viewBinding.etNickname.setText("  ")
        screen.titleBinding.tvBaseRightBtn.performClick()
        awaitToast("请输入昵称")
        screen.viewBinding.etNickname.setText("新昵称")
        screen.titleBinding.tvBaseRightBtn.performClick()
        // Waiting for the screen to finish gives the save time to reach the server before the
        // value is read back.
        TestEnv.idleUntil { screen.isFinishing }
        assertEquals("新昵称", serverDetail().nickName)
        assertEquals("新昵称", UserMgr.mgr.userDetail.nickName)
    }

    @Test
    fun editTheIntro() {
        login("13933330021")
        val screen = open(ChangeIntroduceActivity::class.java)
        screen.viewBinding.etContent.setText("你好")
        // The counter shows characters typed out of 100. 你好 is two characters, giving 2/100, and
        // no idle is needed before reading it.
        assertEquals("2/100", screen.viewBinding.tvNum.text.toString())
        screen.titleBinding.tvBaseRightBtn.performClick()
        TestEnv.idleUntil { screen.isFinishing }
        assertEquals("你好", serverDetail().intro)
    }

    @Test
    fun genderBirthdayAndRegionAreSaved() {
        login("13933330022")
        val info = open(UserInfoActivity::class.java)
        with(info.viewBinding) {
            // idle lets the dialog show so getLatestDialog can return it. The cast fails if a
            // different dialog came up.
            llChangeSex.performClick(); idle()
            (ShadowDialog.getLatestDialog() as ChangeSexDialog).viewBinding.llWoman.performClick()
            // Choosing woman stores sex 2, and the row label must then read 女.
            TestEnv.idleUntil { UserMgr.mgr.userDetail.sex == 2 }
            assertEquals("女", tvSex.text.toString())

            llBirth.performClick(); idle()
            val birth = ShadowDialog.getLatestDialog() as PickBirthDialog
            // Sets the wheel directly instead of scrolling it. The stored value is the zero-padded
            // string 1990-03-05.
            birth.viewBinding.dateWheel.setDefaultValue(DateEntity.target(1990, 3, 5))
            birth.viewBinding.tvOk.performClick()
            TestEnv.idleUntil { UserMgr.mgr.userDetail.birth == "1990-03-05" }
            // The row shows a value computed from the date rather than the date itself, so the
            // expected text comes from the same DateTimeUtils.getAge call.
            assertEquals(DateTimeUtils.getAge("1990-03-05"), tvBirth.text.toString())

            llAddress.performClick(); idle()
            val address = ShadowDialog.getLatestDialog() as PickAddressDialog
            // Province and city are set with an empty third level. The row joins the two with a
            // space, giving 广东省 深圳市.
            address.viewBinding.addressWheel.setDefaultValue("广东省", "深圳市", "")
            address.viewBinding.tvOk.performClick()
            TestEnv.idleUntil { UserMgr.mgr.userDetail.city == "深圳市" }
            assertEquals("广东省 深圳市", tvAddress.text.toString())
        }
        // One fresh server read checks all three saves, each of which the waits above saw reach
        // UserMgr.
        val saved = serverDetail()
        assertEquals(2, saved.sex)
        assertEquals("1990-03-05", saved.birth)
        assertEquals("广东省" to "深圳市", saved.province to saved.city)
        // The picked city's id must be saved alongside its name.
        assertEquals(440300, saved.cityId)
    }

    @Test
    fun realNameUploadsBothSidesAndStopsAtTheFaceCheck() {
        login("13933330023")
        val from = open(com.lanbera.economy.ui.setup.SetupActivity::class.java)
        // The real-name screen is reached through its ARouter path from a running SetupActivity.
        // The next assertion checks that the path leads to RealnameAuthActivity.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/setup/realname/").navigation(from)
        val started = shadowOf(from).nextStartedActivity
        assertEquals(RealnameAuthActivity::class.java.name, started.component!!.className)
        val screen = open(RealnameAuthActivity::class.java, started)
        with(screen.viewBinding) {
            etName.setText("张三")
            etCardNo.setText("11010519491231002X")
            // Submits with the name and card number filled in but neither card photo chosen yet.
            tvSubmit.performClick()
            idle()
            // nothing uploaded yet: no request
            ivCard1.performClick()
            // Front first, then back. Each pick answers the chooser that the click before it
            // opened.
            pick(screen, "front")
            ivCard2.performClick()
            pick(screen, "back")
            val uid = UserMgr.mgr.userId
            // Waits until the test server holds exactly two files under this user's u<id>/ prefix,
            // one for each side.
            TestEnv.idleUntil { TestEnv.server.files.keys.count { it.startsWith("u$uid/") } == 2 }
            repeat(30) { idle(); Thread.sleep(20) } // the screen takes both upload answers
            tvSubmit.performClick()
        }
        // The face check ends with this error text shown as a toast.
        awaitToast("WbFaceError{domain='WBFaceErrorDomainLoginServer', desc='licence refused'}")
        // The server still records the submission, so the upload and the form submit both happened
        // before the face step failed.
        assertTrue(TestEnv.server.db.users.getValue(UserMgr.mgr.userId).realnameSubmitted)
        // The refusal leaves the screen open.
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun realNameFormChecks() {
        login("13933330024")
        val screen = open(RealnameAuthActivity::class.java)
        // With an empty form, the name check fails first.
        screen.viewBinding.tvSubmit.performClick()
        awaitToast("请输入真实姓名")
        screen.viewBinding.etName.setText("张三")
        // This number has 16 characters, unlike the 18 in the test above, so the card-number check
        // must reject it.
        screen.viewBinding.etCardNo.setText("1101051949123100")
        AccountKit.pause()
        screen.viewBinding.tvSubmit.performClick()
        awaitToast("您输入的身份证号有误")
    }
}
