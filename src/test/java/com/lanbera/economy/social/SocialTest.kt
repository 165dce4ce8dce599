/*
 * Drives the social screens end to end under Robolectric against TestEnv.server. Each test logs in
 * through SocialKit.login, seeds state either through the app's own service APIs or by writing
 * straight into the server db, then opens activities and waits on visible text or on db state.
 * Each login switches the current user, so the order of login calls decides who performs each
 * action. That is why most tests log in again as the viewer just before opening a screen.
 * Assertions read back both the UI and the server db, so a check covers both what is shown and
 * what was stored.
 */
package com.lanbera.economy.social

import android.content.Intent
import android.view.View
import android.widget.Button
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.ContactsServiceApi
import com.lanbera.economy.api.LiveServiceApi
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.social.SocialKit.await
import com.lanbera.economy.social.SocialKit.awaitStarted
import com.lanbera.economy.social.SocialKit.awaitToast
import com.lanbera.economy.social.SocialKit.confirm
import com.lanbera.economy.social.SocialKit.login
import com.lanbera.economy.social.SocialKit.nick
import com.lanbera.economy.social.SocialKit.open
import com.lanbera.economy.social.SocialKit.row
import com.lanbera.economy.social.SocialKit.screen
import com.lanbera.economy.ui.chat.ChatActivity
import com.lanbera.economy.ui.chat.ConversationActivity
import com.lanbera.economy.ui.me.ContactsActivity
import com.lanbera.economy.ui.me.fansgroup.CreateFansGroupActivity
import com.lanbera.economy.ui.me.fansgroup.FansGroupActivity
import com.lanbera.economy.ui.me.message.MessageActivity
import com.lanbera.economy.ui.me.message.dialog.FoundFriendDialog
import com.lanbera.economy.ui.me.userhome.MyFansActivity
import com.lanbera.economy.ui.me.userhome.MyFollowActivity
import com.lanbera.economy.ui.report.Report2Activity
import com.lanbera.economy.ui.report.ReportActivity
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Follow lists, reports, chat, conversations, contacts, fans groups and the message centre. */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    /**
     * A getter rather than a stored value, so every use reads whatever TestEnv.server holds at
     * that moment, including after the TestEnv.reset() that each login performs.
     */
    private val db get() = TestEnv.server.db

    /**
     * Logs in as [who] and follows [target] through the follow API rather than the UI; [who] stays
     * the current user afterwards, which followingsListUnfollowsAfterConfirm relies on.
     */
    private fun follow(who: String, target: Int) {
        login(who)
        runBlocking { assertTrue(UserSettingServiceApi.retrofitService.userFollowerSaveOrUpdate(target, 0) is ApiResult.Success) }
    }

    @Test
    fun fansListFollowsBack() {
        val me = login("13500000101")
        follow("13500000102", me)
        // follow() returns nothing, so the fan's id is looked up by mobile in the server db.
        val fan = db.users.values.first { it.mobile == "13500000102" }.id
        login("13500000101")
        val screen = open(MyFansActivity::class.java)
        await(screen, nick("13500000102"))
        // Row 0 is the only fan, and before the tap its status label must offer following back.
        val status = row(screen.viewBinding.listContent, 0).findViewById<android.widget.TextView>(R.id.tv_status)
        assertEquals("回关", status.text)
        status.performClick()
        // Waits for the server to record me following the fan, and the assert after it fails the
        // test if the wait ends without that; the label must then turn to the mutual one.
        TestEnv.idleUntil { db.follows(me, fan) }
        assertTrue(db.follows(me, fan))
        await(screen, "已互关")
    }

    @Test
    fun anotherUsersFansListUnlessTheyBlockedMe() {
        val star = login("13500000192")
        follow("13500000193", star)
        follow("13500000192", db.users.values.first { it.mobile == "13500000193" }.id) // mutual for the star, not for me
        val me = login("13500000191")
        // Passing userId opens the star's fans list instead of my own.
        val theirs = Intent().putExtra("userId", star)
        val list = open(MyFansActivity::class.java, theirs)
        await(list, nick("13500000193"))
        assertEquals("回关", row(list.viewBinding.listContent, 0).findViewById<android.widget.TextView>(R.id.tv_status).text)
        // The block is written straight into the star's blocked map, keyed by my id with a
        // timestamp, without going through the app.
        db.user(star).blocked[me] = System.currentTimeMillis()
        val hidden = open(MyFansActivity::class.java, theirs)
        // An empty list cannot be awaited, so the looper is drained 50 times with 20 ms sleeps,
        // about one second, before checking that no rows arrived.
        repeat(50) { SocialKit.idle(); Thread.sleep(20) }
        assertEquals(0, hidden.mMyFansAdapter.data.size)
    }

    @Test
    fun followingsListUnfollowsAfterConfirm() {
        // 111 follows 112 and stays logged in, so the followings list opens as 111's.
        val other = login("13500000112")
        follow("13500000111", other)
        val screen = open(MyFollowActivity::class.java)
        await(screen, nick("13500000112"))
        // Unfollowing asks first; confirm() taps the dialog's OK button.
        row(screen.viewBinding.listContent, 0).findViewById<View>(R.id.tv_status).performClick()
        confirm()
        // follow() returns no id, so the viewer's id comes from UserMgr.
        val me = com.lanbera.economy.mgr.UserMgr.mgr.userId
        TestEnv.idleUntil { !db.follows(me, other) }
        assertFalse(db.follows(me, other))
        // After the unfollow, the row falls back to the plain follow label.
        await(screen, "关注")
    }

    @Test
    fun reportAUserWithACategoryAndAReason() {
        // The target only needs to exist on the server; the reporter logs in afterwards and
        // reports that id.
        val target = login("13500000122")
        login("13500000121")
        // dealOutId travels as a string with type 0, while the saved record below must hold it as
        // the Int id.
        val intent = Intent().putExtra("dealOutId", target.toString()).putExtra("type", 0)
        val categories = open(ReportActivity::class.java, intent)
        await(categories, "违法犯罪")
        // Row position 1 is chosen, and the stored report must carry categoryId 2 for that choice.
        row(categories.viewBinding.listContent, 1).performClick()
        categories.viewBinding.tvSubmit.performClick()
        // The started intent is captured and opened by hand, and the header of the second screen
        // must name the chosen category.
        val next = awaitStarted()
        assertEquals(Report2Activity::class.java.name, next.component!!.className)
        val reason = open(Report2Activity::class.java, next)
        await(reason, "举报理由：违法犯罪")
        reason.viewBinding.etContent.setText("发布违法内容")
        reason.viewBinding.tvSubmit.performClick()
        awaitToast("举报已提交审核")
        // pause() lets the 500 ms tap filter lapse before the second submission.
        SocialKit.pause()
        // A fresh screen with the same intent submits again; the server refuses a repeat report
        // and the screen stays open instead of finishing.
        val again = open(Report2Activity::class.java, next)
        again.viewBinding.etContent.setText("再次举报")
        again.viewBinding.tvSubmit.performClick()
        awaitToast("你已举报过，请等待审核")
        assertFalse(again.isFinishing)
        // single() also proves that the refused repeat stored no second report.
        val saved = db.list("reports").map { it as Map<*, *> }.single { it["dealOutId"] == target }
        assertEquals(2, saved["categoryId"]); assertEquals(0, saved["type"]); assertEquals("发布违法内容", saved["reason"])
    }

    /**
     * Opens ChatActivity with a serialized ChatInfo, one-to-one by default, with the peer's user
     * id as a string.
     */
    private fun chat(id: String, name: String, type: Int = V2TIMConversation.V2TIM_C2C): ChatActivity =
        open(ChatActivity::class.java, Intent().putExtra("chatInfo", ChatInfo().apply { this.type = type; this.id = id; chatName = name }))

    @Test
    fun chatOneToOneReachesTheOtherUserAndTheirConversations() {
        val friend = login("13500000132")
        val me = login("13500000131")
        val screen = chat(friend.toString(), nick("13500000132"))
        assertEquals(nick("13500000132"), screen.titleBinding.tvBaseTitle.text.toString())
        // The test relies on the input layout's child order: the first child is the text field and
        // the second is the send button.
        val input = screen.viewBinding.chatLayout.inputLayout
        (input.getChildAt(0) as android.widget.EditText).setText("你好，在吗")
        (input.getChildAt(1) as Button).performClick()
        // The sent text must show in my own chat before the other side is checked.
        await(screen, "你好，在吗")

        // Switching to the friend, whose conversation list must now hold my message.
        login("13500000132")
        val conversations = open(ConversationActivity::class.java)
        await(conversations, "你好，在吗")
        val list = conversations.viewBinding.conversationLayout.conversationList
        // row() lays out each position before its texts are read, and the first row holding the
        // greeting is taken as the conversation with me.
        val pos = (0 until list.adapter!!.itemCount).first { SocialKit.texts(row(list, it)).any { t -> t.contains("你好") } }
        row(list, pos).performClick()
        val opened = awaitStarted()
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        val info = opened.getSerializableExtra("chatInfo") as ChatInfo
        // Seen from the friend's side, the peer id in the started ChatInfo is mine.
        assertEquals(me.toString(), info.id)
        // Reopening the chat through the captured intent must load history that contains the
        // message.
        await(open(ChatActivity::class.java, opened), "你好，在吗")
    }

    @Test
    fun conversationMenuPinsThenDeletesAChat() {
        val me = login("13500000181")
        // 182 renames itself through the user API, then sends a text straight through the IM
        // message manager to 181's id. As a result, 181's list must show both the new name and the
        // text.
        login("13500000182") // renames, then writes through the app's IM
        runBlocking { assertTrue(UserServiceApi.retrofitService.userUpdate(mapOf("nickName" to "周老师")) is ApiResult.Success) }
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage("今晚开会"), me.toString(), null, null)
        login("13500000181")
        val screen = open(ConversationActivity::class.java)
        await(screen, "今晚开会")
        await(screen, "周老师")
        val list = screen.viewBinding.conversationLayout.conversationList
        // Long-presses the chat at adapter position 1, finds the popup entry whose actionName
        // equals [item] and clicks it; the chat must sit at position 1 for every call.
        fun menu(item: String) {
            row(list, 1).performLongClick(); SocialKit.idle()
            val popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow
            val items = popup.contentView.findViewById<android.widget.ListView>(R.id.pop_menu_list)
            val pos = (0 until items.adapter.count).first { (items.adapter.getItem(it) as com.tencent.qcloud.tim.uikit.component.action.PopMenuAction).actionName == item }
            items.performItemClick(null, pos, 0); SocialKit.idle()
        }
        menu("置顶聊天")
        // After pinning, the list must settle back to two items with row 1 filled in before the
        // next menu is opened.
        TestEnv.idleUntil { list.adapter!!.itemCount == 2 && SocialKit.texts(row(list, 1)).isNotEmpty() }
        menu("取消置顶")
        menu("删除聊天")
        // Deleting the chat must leave one item.
        TestEnv.idleUntil { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun fansGroupsListJoinAndOpenTheGroupChat() {
        val anchor = login("13500000142")
        // The anchor creates the group through the live API with a face URL, a name and a
        // description, so the group exists before anyone else logs in.
        runBlocking { assertTrue(LiveServiceApi.retrofitService.addFansGroup("http://x/face.png", "铁粉群", "每天聊行情") is ApiResult.Success) }
        login("13500000141")
        val screen = open(FansGroupActivity::class.java, Intent().putExtra("userId", anchor))
        await(screen, "铁粉群")
        // When viewing someone else's groups, the title bar's right button shows no text.
        assertTrue(screen.titleBinding.tvBaseRightBtn.text.isEmpty())
        row(screen.viewBinding.listContent, 0).performClick()
        await(screen, "加入粉丝群")
        screen.viewBinding.tvJoinGroup.performClick()
        await(screen, "已申请")
        // pause() lets the 500 ms tap filter lapse, since the same row is tapped again.
        SocialKit.pause()
        // After applying, the same row opens the group chat, and its ChatInfo must be of group
        // type.
        row(screen.viewBinding.listContent, 0).performClick()
        val opened = awaitStarted()
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        val group = (opened.getSerializableExtra("chatInfo") as ChatInfo)
        assertEquals(V2TIMConversation.V2TIM_GROUP, group.type)
        val chat = open(ChatActivity::class.java, opened)
        assertEquals("铁粉群", chat.titleBinding.tvBaseTitle.text.toString())
        // A freshly opened list must show 2人 once the join has gone through.
        await(open(FansGroupActivity::class.java, Intent().putExtra("userId", anchor)), "2人")
    }

    @Test
    fun createAFansGroupWithItsPicture() {
        val me = login("13500000161")
        val screen = open(CreateFansGroupActivity::class.java)
        with(screen.viewBinding) {
            etGroupName.setText("牛人群")
            etGroupDes.setText("一起研究")
            // Name and description alone leave submit disabled.
            assertFalse(tvSubmit.isEnabled)
            // pick() answers the picker, and any cropper that follows, with a small PNG; submit is
            // enabled only once that picture is handled, hence the wait.
            civHeader.performClick(); SocialKit.pick(screen)
            TestEnv.idleUntil { tvSubmit.isEnabled }
            tvSubmit.performClick()
        }
        awaitToast("创建成功")
        // A successful create finishes the screen.
        assertTrue(screen.isFinishing)
        val group = db.list("fansGroups").map { it as Map<*, *> }.single { it["ownerId"] == me }
        // A stored faceUrl starting with http shows the picture was turned into a URL rather than
        // kept as a local path.
        assertEquals("牛人群", group["name"]); assertTrue((group["faceUrl"] as String).startsWith("http"))
    }

    @Test
    fun contactsShowFriendsAndThoseNotRegistered() {
        // 172 registers first, then 171 uploads an address book holding 172's mobile and one
        // mobile that no user has.
        login("13500000172")
        login("13500000171")
        runBlocking {
            val book = """[{"name":"老王","mobile":"13500000172"},{"name":"小李","mobile":"13500000179"}]"""
            assertTrue(ContactsServiceApi.retrofitService.saveOrUpdate(book) is ApiResult.Success)
        }
        // READ_CONTACTS is granted before opening, so the screen can read contacts without a
        // permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS)
        val screen = open(ContactsActivity::class.java)
        // The registered contact appears under the app nickname, not the address-book name, with a
        // follow label; the other appears under its book name next to the not-registered text.
        await(screen, nick("13500000172"))
        assertEquals("关注", row(screen.viewBinding.listContent, 0).findViewById<android.widget.TextView>(R.id.tv_status).text)
        await(screen, "小李")
        assertTrue(screen(screen).contains("还没有注册"))
    }

    @Test
    fun messageCentreOpensTheFansList() {
        login("13500000151")
        val screen = open(MessageActivity::class.java)
        assertTrue(screen(screen).containsAll(listOf("粉丝", "互动消息", "系统通知", "钱包通知")))
        screen.findViewById<View>(R.id.miw1).performClick()
        // The click starts the fans list at once, so the started intent is read without waiting.
        assertEquals(MyFansActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** The find-friends dialog is not shown once the message centre has been left. */
    @Test
    fun messageCentreLeftAtOnceShowsNoDialog() {
        login("13500000152")
        // The activity runs its whole lifecycle through destroy before the main looper runs
        // anything it queued.
        Robolectric.buildActivity(MessageActivity::class.java).setup().pause().stop().destroy()
        // Advancing the looper clock by two seconds runs any delayed posts, and none of them may
        // show a FoundFriendDialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertFalse("find-friends dialog shown", ShadowDialog.getShownDialogs().any { it is FoundFriendDialog })
    }
}
