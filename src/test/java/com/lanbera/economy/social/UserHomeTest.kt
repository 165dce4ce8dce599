/*
 * Exercises the profile screen, UserHomeFragment inside UserHomeActivity or in the Me tab of
 * MainActivity, for one's own profile and for another user's. home() opens the activity and
 * returns the fragment binding, and menu() drives the more-menu popup, so tests click bindings
 * directly. They then check visibility changes together with the server db. Following, blocking
 * and the background go through the UI, while intros, blocks by the other user and liked media are
 * written straight into the db before the screen opens.
 */
package com.lanbera.economy.social

import android.content.Intent
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.social.SocialKit.await
import com.lanbera.economy.social.SocialKit.awaitStarted
import com.lanbera.economy.social.SocialKit.confirm
import com.lanbera.economy.social.SocialKit.login
import com.lanbera.economy.social.SocialKit.nick
import com.lanbera.economy.social.SocialKit.open
import com.lanbera.economy.social.SocialKit.pause
import com.lanbera.economy.social.SocialKit.screen
import com.lanbera.economy.ui.chat.ChatActivity
import com.lanbera.economy.ui.chat.ConversationActivity
import com.lanbera.economy.ui.me.UserHomeFragment
import com.lanbera.economy.ui.me.userhome.MyFansActivity
import com.lanbera.economy.ui.me.userhome.UserHomeActivity
import com.lanbera.economy.ui.report.ReportActivity
import com.lanbera.economy.databinding.FragmentUserHomeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowDialog

/** Profiles: one's own and another user's, follow, block, report, chat, likes, background. */
@RunWith(RobolectricTestRunner::class)
class UserHomeTest {
    private val db get() = TestEnv.server.db

    /**
     * Without [userId] no extra is put, which opens the current user's own profile; the fragment
     * found at R.id.fragment_preview supplies the binding.
     */
    private fun home(userId: Int? = null): Pair<UserHomeActivity, FragmentUserHomeBinding> {
        val a = open(UserHomeActivity::class.java, Intent().apply { userId?.let { putExtra("userId", it) } })
        val f = a.supportFragmentManager.findFragmentById(R.id.fragment_preview) as UserHomeFragment
        return a to f.viewBinding
    }

    /** Opens the more menu and taps [item]. */
    private fun menu(v: FragmentUserHomeBinding, item: String) {
        // pause() comes first, since consecutive menu() calls would tap ivMore again within the
        // 500 ms filter.
        pause(); v.ivMore.performClick(); SocialKit.idle()
        val popup: PopupWindow = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
        // Every child of the popup's content is cast to TextView, so the popup must hold only text
        // rows; single() fails if the label is missing or repeated.
        val row = (popup.contentView as android.view.ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) as TextView } }
        row.single { it.text == item }.performClick(); SocialKit.idle()
    }

    @Test
    fun myOwnProfile() {
        val me = login("13500000401")
        val (a, v) = home()
        await(a, nick("13500000401"))
        // The id line is built from the server's userName.
        assertEquals("专属号：" + db.user(me).userName, v.tvSnId.text.toString())
        assertEquals(View.VISIBLE, v.tvToUserInfo.visibility)
        assertEquals(View.VISIBLE, v.ivSetting.visibility)
        assertTrue(screen(a).containsAll(listOf("发布", "喜欢")))
        // From one's own profile, this menu entry starts ConversationActivity.
        menu(v, "消息")
        assertEquals(ConversationActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        v.llFans.performClick()
        val fans = shadowOf(a).nextStartedActivity
        assertEquals(MyFansActivity::class.java.name, fans.component!!.className)
        // The fans link passes my own id as userId.
        assertEquals(me, fans.getIntExtra("userId", 0))
    }

    @Test
    fun meTabShowsMyProfileAndChangesItsBackground() {
        val me = login("13500000451")
        val main = open(com.lanbera.economy.ui.MainActivity::class.java)
        main.findViewById<View>(R.id.ll_me).performClick(); SocialKit.idle()
        // Tapping ll_me must select page index 3 of the main pager.
        assertEquals(3, main.viewBinding.viewPage.currentItem)
        await(main, "专属号：" + db.user(me).userName)
        // Exactly one UserHomeFragment must be attached, and inside the tab its back arrow is
        // hidden.
        val v = (main.supportFragmentManager.fragments.single { it is UserHomeFragment } as UserHomeFragment).viewBinding
        assertEquals(View.GONE, v.ivBack.visibility)
        // Tapping the banner and answering the picker uploads a new background, which shows up as
        // a non-empty background on the server user.
        v.ivBanner.performClick(); SocialKit.pick(main)
        TestEnv.idleUntil { db.user(me).background.isNotEmpty() }
        assertTrue(db.user(me).background.isNotEmpty())
    }

    @Test
    fun anotherProfileFollowChatAndUnfollow() {
        val other = login("13500000412")
        // The intro is written into the db directly, and the viewer sees it only by waiting for
        // its text.
        db.user(other).apply { intro = "价值投资" }
        val me = login("13500000411")
        val (a, v) = home(other)
        await(a, "价值投资")
        assertEquals(nick("13500000412"), v.tvNickname.text.toString())
        assertEquals(View.VISIBLE, v.llFlowAdd.visibility)
        // Following swaps llFlowAdd for tvHasFlow, and the db check runs after that UI change.
        v.llFlowAdd.performClick()
        TestEnv.idleUntil { v.tvHasFlow.visibility == View.VISIBLE }
        assertTrue(db.follows(me, other))
        v.tvSendMsg.performClick()
        val chat = awaitStarted()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // idle() lets the confirmation dialog appear before confirm() taps OK; unfollowing then
        // brings llFlowAdd back.
        v.tvHasFlow.performClick(); SocialKit.idle(); confirm()
        TestEnv.idleUntil { v.llFlowAdd.visibility == View.VISIBLE }
        assertFalse(db.follows(me, other))
    }

    @Test
    fun blockHidesTheirContentUntilUnblocked() {
        val other = login("13500000422")
        val me = login("13500000421")
        val (a, v) = home(other)
        await(a, nick("13500000422"))
        assertEquals(View.VISIBLE, v.viewPager.visibility)
        // Blocking asks for confirmation, while unblocking from the same menu below does not.
        menu(v, "拉黑"); confirm()
        await(a, "对方已被你移入黑名单")
        assertTrue(db.blocks(me, other))
        // Once the user is blocked, the works pager is hidden.
        assertEquals(View.GONE, v.viewPager.visibility)
        menu(v, "取消拉黑")
        TestEnv.idleUntil { v.viewPager.visibility == View.VISIBLE }
        assertFalse(db.blocks(me, other))
    }

    @Test
    fun blockedByThemShowsTheirPrivacyNotice() {
        val me = login("13500000431")
        // Both users must exist before the block is written.
        val other = login("13500000432")
        // The block is keyed by my id in the other user's map, so it is they who blocked me.
        db.user(other).blocked[me] = System.currentTimeMillis()
        login("13500000431")
        val (a, v) = home(other)
        await(a, "由于对方的隐私设置，您无法看到Ta的作品")
        // The tab row is hidden behind the privacy notice, but the more menu still offers
        // reporting.
        assertEquals(View.GONE, v.listTab.visibility)
        menu(v, "举报")
        val report = awaitStarted()
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // The report intent carries the target's id as a string.
        assertEquals(other.toString(), report.getStringExtra("dealOutId"))
    }

    @Test
    fun likesReceivedAndANewBackground() {
        val me = login("13500000441")
        // A media item owned by me, with one like, is stored under a fresh id from db.next(), so
        // the likes dialog must report a total of 1.
        db.next().let { db.media[it] = com.lanbera.economy.server.Media(it, me, 1).apply { likes.add(1) } }
        val (a, v) = home()
        await(a, nick("13500000441"))
        v.llZanAndCollect.performClick(); SocialKit.idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("共获得1个赞", dialog.findViewById<TextView>(R.id.tv_zan_num).text.toString())
        dialog.dismiss()
        // The same background flow as in the Me tab, here started from the activity.
        v.ivBanner.performClick(); SocialKit.pick(a)
        TestEnv.idleUntil { db.user(me).background.isNotEmpty() }
        assertTrue(db.user(me).background.isNotEmpty())
    }
}
