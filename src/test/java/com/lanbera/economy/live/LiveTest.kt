/*
 * Exercises the viewer's side of a live room. openRoom hosts LiveRoomFragment on a bare
 * FragmentActivity, which talks to the test server and to the IM layer reached through TIMCloud
 * and V2TIMManager. Each test has goLive start a streaming room for an anchor, then registers a
 * viewer and calls use() for it last. Every request and IM message from the page therefore goes
 * out as the viewer. Checks read the page's views and dialogs, started intents, IM history and the
 * server's database under its lock. The condition given to TestEnv.idleUntil names what must have
 * arrived before the assertions run.
 */
package com.lanbera.economy.live

import android.os.Looper
import androidx.core.view.isVisible
import com.blankj.utilcode.util.GsonUtils
import com.lanbera.economy.TestEnv
import com.lanbera.economy.bean.LiveRoomGroupChatBean
import com.lanbera.economy.ui.dialog.CommentDialog
import com.lanbera.economy.ui.chat.ChatActivity
import com.lanbera.economy.ui.live.LiveEndActivity
import com.lanbera.economy.ui.live.dialog.LiveOnlineFansDialog
import com.lanbera.economy.ui.live.dialog.LiveRoomAnchorInfoDialog
import com.lanbera.economy.ui.live.dialog.LiveRoomReportDialog
import com.lanbera.economy.ui.live.dialog.LiveRoomShareDialog
import com.lanbera.economy.ui.report.Report2Activity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.lanbera.economy.databinding.ActivityLiveRoomBinding
import com.tencent.imsdk.v2.TIMCloud
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveTest {

    @Before
    fun setUp() = TestEnv.reset()

    /**
     * Renders each chat row as nickname, a full-width colon, then the text, which is the form the
     * assertions compare against.
     */
    private fun chat(b: ActivityLiveRoomBinding) = b.lrChat.mAdapter.data.map { "${it.nickName}：${it.text}" }

    @Test
    fun enterRoomShowsAnchorAndAudience() {
        val (anchor, room) = goLive("13600000101", "今晚聊聊半导体")
        use(register("13600000102"))
        val (_, b) = openRoom(room)
        // The top bar counts as filled once the online count reads 1, the viewer alone.
        TestEnv.idleUntil { b.liveTop.viewBinding.tvOnlineNum.text == "1" }
        assertEquals(anchor.nickName, b.liveTop.viewBinding.tvNickname.text.toString())
        assertEquals("1", b.liveTop.viewBinding.tvOnlineNum.text.toString())
        // listUserGx holds one entry, matching the single viewer.
        assertEquals(1, b.liveTop.viewBinding.listUserGx.adapter!!.itemCount)
    }

    @Test
    fun chatBothWays() {
        val (anchor, room) = goLive("13600000111", "chat")
        val viewer = register("13600000112")
        use(viewer)
        val (_, b) = openRoom(room)
        // another member of the room speaks, in the form the room's senders use
        TIMCloud.sendGroupCustomMessage("${anchor.userId}", "${room.info.liveId}",
            """[{"cmd":"liveTextMsg","nickName":"主播","text":"欢迎大家"}]""".toByteArray())
        TestEnv.idleUntil { chat(b).contains("主播：欢迎大家") }
        assertTrue(chat(b).contains("主播：欢迎大家"))
        // the viewer answers through the input dialog
        b.lrChat.viewBinding.stvInput.performClick()
        // The input view opens a CommentDialog. The viewer's own message is expected in the list
        // under the name 我, not under its nickname.
        val dialog = ShadowDialog.getLatestDialog() as CommentDialog
        dialog.viewBinding.etContent.setText("老师好")
        dialog.viewBinding.tvSend.performClick()
        TestEnv.idleUntil { chat(b).contains("我：老师好") }
        assertTrue(chat(b).contains("我：老师好"))
        // what other members receive is what the room's receivers read: a JSON array of chat beans
        var sent: List<LiveRoomGroupChatBean>? = null
        // History is read from the group id prefixed with group_. The last message's custom data
        // is parsed as a list of LiveRoomGroupChatBean.
        V2TIMManager.getMessageManager().getHistoryMessageList("group_${room.info.liveId}", object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                sent = GsonUtils.fromJson(String(t.last().customElem.data), GsonUtils.getListType(LiveRoomGroupChatBean::class.java))
            }
            override fun onError(code: Int, desc: String?) {}
        })
        TestEnv.idleUntil { sent != null }
        // single() requires the sent array to hold exactly one bean.
        assertEquals(viewer.nickName to "老师好", sent!!.single().let { it.nickName to it.text })
    }

    /**
     * Asks the server database, under its lock, whether user a follows user b.
     */
    private fun follows(a: Int, b: Int) = synchronized(TestEnv.server.lock) { TestEnv.server.db.follows(a, b) }

    @Test
    fun followAnchorFromTheTopBar() {
        val (anchor, room) = goLive("13600000121", "follow")
        val viewer = register("13600000122")
        use(viewer)
        val (_, b) = openRoom(room)
        TestEnv.idleUntil { b.liveTop.viewBinding.tvOnlineNum.text == "1" }
        // The follow button is visible before the tap and is expected to hide once the follow
        // succeeds.
        assertTrue(b.liveTop.viewBinding.stvFlow.isVisible)
        b.liveTop.viewBinding.stvFlow.performClick()
        TestEnv.idleUntil { !b.liveTop.viewBinding.stvFlow.isVisible }
        assertEquals("关注成功", toast())
        // The toast alone is not enough; the follow must also be stored on the server.
        assertTrue(follows(viewer.userId, anchor.userId))
    }

    @Test
    fun anchorCardShowsTheAnchorFollowsAndOpensChat() {
        val (anchor, room) = goLive("13600000131", "card")
        val viewer = register("13600000132")
        use(viewer)
        val (_, b) = openRoom(room)
        b.liveTop.viewBinding.civHeader.performClick()
        val card = ShadowDialog.getLatestDialog() as LiveRoomAnchorInfoDialog
        // The card counts as loaded once its follow label shows the not-followed text. Its fan
        // count is 0 at that point.
        TestEnv.idleUntil { card.viewBinding.tvFlow.text == "关注主播" }
        assertEquals(anchor.nickName, card.viewBinding.tvNickname.text.toString())
        assertEquals("0", card.viewBinding.tvFansNum.text.toString())
        // follow from the card (its state before the tap: not followed)
        card.viewBinding.tvFlow.performClick()
        TestEnv.idleUntil { follows(viewer.userId, anchor.userId) }
        assertTrue(follows(viewer.userId, anchor.userId))
        // a second card now shows the new fan, then opens the chat with the anchor
        Thread.sleep(550) // AntiShakeUtils drops a second tap on the same view within 500 ms
        b.liveTop.viewBinding.civHeader.performClick()
        val again = ShadowDialog.getLatestDialog() as LiveRoomAnchorInfoDialog
        // A new card instance is read, and both its label and its fan count must reflect the
        // follow stored above.
        TestEnv.idleUntil { again.viewBinding.tvFlow.text == "已关注" && again.viewBinding.tvFansNum.text == "1" }
        assertEquals("1", again.viewBinding.tvFansNum.text.toString())
        again.viewBinding.stvSendMsg.performClick()
        val chat = started()
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        // The chat opens with the anchor's user id, as a string, in the ChatInfo.
        assertEquals("${anchor.userId}", (chat.getSerializableExtra("chatInfo") as ChatInfo).id)
    }

    @Test
    fun audienceRankingListsTheViewers() {
        val (_, room) = goLive("13600000141", "rank")
        use(register("13600000142"))
        val (_, b) = openRoom(room)
        TestEnv.idleUntil { b.liveTop.viewBinding.tvOnlineNum.text == "1" }
        b.liveTop.viewBinding.sllFansHot.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LiveOnlineFansDialog
        // The fan list and the description text arrive separately, so the wait covers both.
        TestEnv.idleUntil { dialog.mLiveRoomOnlineFansAdapter.data.isNotEmpty() && dialog.viewBinding.tvDes.text.isNotEmpty() }
        // The viewer is expected to be counted as the first audience member of this broadcast.
        assertEquals("你是本场第1位进入的观众", dialog.viewBinding.tvDes.text.toString())
        assertEquals(1, dialog.mLiveRoomOnlineFansAdapter.data.size)
    }

    @Test
    fun reportTheRoom() {
        val (_, room) = goLive("13600000151", "report")
        use(register("13600000152"))
        val (_, b) = openRoom(room)
        b.ivShare.performClick()
        (ShadowDialog.getLatestDialog() as LiveRoomShareDialog).viewBinding.llReport.performClick()
        val report = ShadowDialog.getLatestDialog() as LiveRoomReportDialog
        // Submit is tapped only after the reasons list has loaded.
        TestEnv.idleUntil { report.mAdapter.data.isNotEmpty() }
        report.viewBinding.tvSubmit.performClick()
        val submit = started()
        assertEquals(Report2Activity::class.java.name, submit.component!!.className)
        val screen = Robolectric.buildActivity(Report2Activity::class.java, submit).setup().get()
        screen.viewBinding.etContent.setText("直播内容违规")
        screen.viewBinding.tvSubmit.performClick()
        val reports = { synchronized(TestEnv.server.lock) { TestEnv.server.db.list("reports").map { it as Map<*, *> } } }
        // Reports are stored as raw maps. The one for this room is found by a dealOutId equal to
        // the liveId, and the test expects type 4 on it.
        TestEnv.idleUntil { reports().any { it["dealOutId"] == room.info.liveId } }
        assertTrue(reports().any { it["dealOutId"] == room.info.liveId && it["type"] == 4 })
    }

    @Test
    fun shareTheRoomEndsAtTheMissingHostApp() {
        val (anchor, room) = goLive("13600000161", "share")
        use(register("13600000162"))
        val (_, b) = openRoom(room)
        b.ivShare.performClick()
        val share = ShadowDialog.getLatestDialog() as LiveRoomShareDialog
        // The share title is the anchor's nickname followed by a fixed suffix.
        assertEquals("${anchor.nickName}正在直播", share.shareTitle)
        share.viewBinding.llWechat.performClick()
        // Flushes the main looper so the failure toast posted after the tap is shown before
        // toast() reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("分享失败：没有安装应用", toast())
        // The share dialog is dismissed even though sharing failed.
        assertTrue(!share.isShowing)
    }

    @Test
    fun viewerIsShownTheEndWhenTheAnchorEnds() {
        val (anchor, room) = goLive("13600000211", "end")
        use(register("13600000212"))
        val (host, b) = openRoom(room)
        TestEnv.idleUntil { b.liveTop.viewBinding.tvOnlineNum.text == "1" }
        // the anchor's end page asks for the statistics: the server ends the live and tells the room
        val viewerToken = UserMgr.mgr.token
        UserMgr.mgr.token = anchor.token
        runBlocking { LiveServiceApi.retrofitService.getLiveStatisticInfo() as ApiResult.Success }
        UserMgr.mgr.token = viewerToken
        val end = started()
        assertEquals(LiveEndActivity::class.java.name, end.component!!.className)
        // The default of true means a missing extra also fails this check.
        assertEquals(false, end.getBooleanExtra("isAnchor", true))
        // The viewer's host activity is finishing once the end page has been started.
        assertTrue(host.isFinishing)
    }
}
