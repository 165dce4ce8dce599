/*
 * Checks the viewer's way into a live room through the hall list, both from MainActivity's hall
 * tab and from the home tab's link to LiveHallActivity. Rooms are created on the server with push
 * and goLive. A fresh account is then logged in last, so that the app acts as the viewer. tapRoom
 * finds the anchor's row and taps it. The started MediaInfoActivity intent must carry a MediaBean
 * of type 2 with the room's liveId.
 */
package com.lanbera.economy.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbera.economy.TestEnv
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.ui.MainActivity
import com.lanbera.economy.ui.adapter.LiveAdapter
import com.lanbera.economy.ui.home.HomeFragment
import com.lanbera.economy.ui.home.LiveHallActivity
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.ui.home.live.LiveHallFragment
import com.lanbera.economy.ui.live.LiveRoomFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The live hall (MainActivity's tab 2, and LiveHallActivity from the home tab) lists the rooms and opens one.
 */
@RunWith(RobolectricTestRunner::class)
class LiveHallTest {

    @Before
    fun setUp() = TestEnv.reset()

    /** Taps the hall's row of [userId]'s room once the server's list is in. */
    private fun tapRoom(list: RecyclerView, userId: Int) {
        val adapter = list.adapter as LiveAdapter
        // This waits for the server's list to reach the adapter, so indexOfFirst below cannot
        // return -1.
        TestEnv.idleUntil { adapter.data.any { it.userId == userId } }
        // Rows only get view holders after a measure and layout pass, so the list is given an
        // exact 1080×1920 size. A row lying beyond that height would have no holder, and the !!
        // would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.userId == userId })!!.itemView.performClick()
    }

    @Test
    fun hallTabListsARoomAndOpensIt() {
        // This anchor pushed but never streamed, so the hall must leave it out.
        val quiet = push("13600000220", "未开流")
        val (anchor, room) = goLive("13600000221", "港股开盘")
        // Logged in last, so UserMgr holds the viewer rather than either anchor.
        use(register("13600000222"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.llHangqing.performClick()
        // single() fails unless the tab added exactly one LiveHallFragment.
        val hall = main.supportFragmentManager.fragments.filterIsInstance<LiveHallFragment>().single()
        tapRoom(hall.viewBinding.listContent, anchor.userId)
        // This is checked after tapRoom, once the list has loaded, so an empty early list cannot
        // pass it.
        assertTrue((hall.viewBinding.listContent.adapter as LiveAdapter).data.none { it.userId == quiet.userId })
        val open = started()
        assertEquals(MediaInfoActivity::class.java.name, open.component!!.className)
        val media = open.getSerializableExtra("media") as MediaBean
        // 2 is the mediaType goLive builds its MediaBean with, and the hall is expected to use the
        // same value.
        assertEquals(2 to room.info.liveId, media.mediaType to media.info.liveId)
        // the room opens on its live-room page
        val page = Robolectric.buildActivity(MediaInfoActivity::class.java, open).setup().get()
        val roomPage = page.supportFragmentManager.fragments.filterIsInstance<LiveRoomFragment>().single()
        // The online count of 1 is the viewer who opened the page.
        TestEnv.idleUntil { roomPage.viewBinding.liveTop.viewBinding.tvOnlineNum.text == "1" }
        assertEquals(anchor.nickName, roomPage.viewBinding.liveTop.viewBinding.tvNickname.text.toString())
    }

    @Test
    fun hallFromTheHomeTabOpensARoom() {
        val (anchor, room) = goLive("13600000231", "美股夜盘")
        use(register("13600000232"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewBinding.llHome.performClick()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        home.viewBinding.ivLiveHall.performClick()
        // Falls back to TestEnv's record of started activities if the main activity's shadow has
        // none.
        val hallIntent = shadowOf(main).nextStartedActivity ?: started()
        assertEquals(LiveHallActivity::class.java.name, hallIntent.component!!.className)
        val hall = Robolectric.buildActivity(LiveHallActivity::class.java, hallIntent).setup().get()
        tapRoom(hall.viewBinding.listContent, anchor.userId)
        val media = started().getSerializableExtra("media") as MediaBean
        assertEquals(2 to room.info.liveId, media.mediaType to media.info.liveId)
    }
}
