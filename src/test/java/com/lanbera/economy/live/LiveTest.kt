package com.lanbera.economy.live

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.api.TencentVodServiceApi
import com.lanbera.economy.bean.LiveRoomGroupChatBean
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.chat.GIMMgr
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.ui.dialog.CommentDialog
import com.lanbera.economy.ui.live.LiveRoomFragment
import com.lanbera.economy.databinding.ActivityLiveRoomBinding
import com.tencent.imsdk.v2.TIMCloud
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveTest {

    @Before
    fun setUp() = TestEnv.reset()

    private fun register(mobile: String): LoginBean = runBlocking {
        assertTrue(SmsServiceApi.retrofitService.send(mobile, 0) is ApiResult.Success)
        val result = SmsServiceApi.retrofitService.check(mobile, TestEnv.server.lastSmsCode(mobile)!!, 0)
        (result as ApiResult.Success).getData()
    }

    /** The app's login state as the login screen leaves it, then the IM login MainActivity makes. */
    private fun use(bean: LoginBean) {
        UserMgr.mgr.apply { isLogin = true; token = bean.token; userId = bean.userId; userSig = bean.userSig }
        UserMgr.mgr.userDetail.nickName = bean.nickName
        var done = false
        GIMMgr.login({ done = true })
        TestEnv.idleUntil { done }
    }

    /** A real-name-verified anchor goes live through the server; the room as the live hall lists it. */
    private fun goLive(mobile: String, title: String): Pair<LoginBean, MediaBean> {
        val anchor = register(mobile)
        synchronized(TestEnv.server.lock) { TestEnv.server.db.users[anchor.userId]!!.isRealname = 1 }
        use(anchor)
        runBlocking { TencentVodServiceApi.retrofitService.getPushUrl("", "0", title) as ApiResult.Success }
        val room = runBlocking { (LiveServiceApi.retrofitService.nowList(1) as ApiResult.Success).getData() }
            .first { it.userId == anchor.userId }
        return anchor to MediaBean(info = GsonUtils.fromJson(GsonUtils.toJson(room), MediaInfoBean::class.java), mediaType = 2)
    }

    private fun openRoom(room: MediaBean): Pair<FragmentActivity, ActivityLiveRoomBinding> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LiveRoomFragment().apply { arguments = Bundle().apply { putSerializable("media", room) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment.viewBinding
    }

    private fun chat(b: ActivityLiveRoomBinding) = b.lrChat.mAdapter.data.map { "${it.nickName}：${it.text}" }

    @Test
    fun enterRoomShowsAnchorAndAudience() {
        val (anchor, room) = goLive("13600000101", "今晚聊聊半导体")
        use(register("13600000102"))
        val (_, b) = openRoom(room)
        TestEnv.idleUntil { b.liveTop.viewBinding.tvOnlineNum.text == "1" }
        assertEquals(anchor.nickName, b.liveTop.viewBinding.tvNickname.text.toString())
        assertEquals("1", b.liveTop.viewBinding.tvOnlineNum.text.toString())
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
        val dialog = ShadowDialog.getLatestDialog() as CommentDialog
        dialog.viewBinding.etContent.setText("老师好")
        dialog.viewBinding.tvSend.performClick()
        TestEnv.idleUntil { chat(b).contains("我：老师好") }
        assertTrue(chat(b).contains("我：老师好"))
        // what other members receive is what the room's receivers read: a JSON array of chat beans
        var sent: List<LiveRoomGroupChatBean>? = null
        V2TIMManager.getMessageManager().getHistoryMessageList("group_${room.info.liveId}", object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                sent = GsonUtils.fromJson(String(t.last().customElem.data), GsonUtils.getListType(LiveRoomGroupChatBean::class.java))
            }
            override fun onError(code: Int, desc: String?) {}
        })
        TestEnv.idleUntil { sent != null }
        assertEquals(viewer.nickName to "老师好", sent!!.single().let { it.nickName to it.text })
    }
}
