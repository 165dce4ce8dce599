/*
 * Robolectric tests that drive the course screens against the test server held by TestEnv: the
 * course lists, course search, the course page, and a lesson's video, collect button and comments.
 * Screens are either built with Robolectric.buildActivity or hosted through StocksTestKit.host.
 * Tests read lists with awaitColumn, which idles until the rows show the expected texts, and act
 * on them with tap and tapRow. Effects on the server are checked by reading server.db inside
 * synchronized(server.lock). A user is put in UserMgr.mgr by login or loginAsMaster before the
 * screen that needs it is built.
 */
package com.lanbera.economy.stocks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.bean.LessonBean
import com.lanbera.economy.databinding.HeaderCourseInfoBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.stocks.StocksTestKit.awaitColumn
import com.lanbera.economy.stocks.StocksTestKit.column
import com.lanbera.economy.stocks.StocksTestKit.host
import com.lanbera.economy.stocks.StocksTestKit.login
import com.lanbera.economy.stocks.StocksTestKit.nextStarted
import com.lanbera.economy.stocks.StocksTestKit.tap
import com.lanbera.economy.stocks.StocksTestKit.tapRow
import com.lanbera.economy.ui.dialog.CommentDialog
import com.lanbera.economy.ui.home.course.CourseCategoryActivity
import com.lanbera.economy.ui.home.course.CourseInfoActivity
import com.lanbera.economy.ui.home.course.HotCourseActivity
import com.lanbera.economy.ui.home.course.LessonInfoActivity
import com.lanbera.economy.ui.home.course.NewCourseActivity
import com.lanbera.economy.ui.me.userhome.CourseFragment as UserCourseFragment
import com.lanbera.economy.ui.search.CourseSearchFragment
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The course screens against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class CourseTest {

    @Before
    fun setUp() = TestEnv.reset()

    private val server get() = TestEnv.server

    /**
     * Reads the userId of entry i in the catalogue's "masters" array; an index past its end makes
     * Gson's JsonArray.get throw.
     */
    private fun masterId(i: Int) = server.catalog.getAsJsonArray("masters")[i].asJsonObject["userId"].asInt

    /** Logs the app in as catalogue master [i] (a server-made account with no phone). */
    private fun loginAsMaster(i: Int) = synchronized(server.lock) {
        // Logs in straight against the server database under its lock, not through SMS; the cast
        // fails if the result has no string "token".
        UserMgr.mgr.token = server.db.login(server.db.user(masterId(i)))["token"] as String
        // Unlike StocksTestKit.login, this leaves UserMgr.mgr.isLogin untouched; the only caller
        // runs after a login(), so the flag is already true there.
        UserMgr.mgr.userId = masterId(i)
    }

    /**
     * The LessonBean passed in carries only coursewareId; the screen fills the rest from the
     * server, as the check on mLessonBean.title shows.
     */
    private fun lesson(id: Int) = Robolectric.buildActivity(LessonInfoActivity::class.java,
        Intent().putExtras(Bundle().apply { putSerializable("lesson", LessonBean(coursewareId = id)) })).setup().get()

    private fun sendComment(text: String) {
        // The cast only holds if the newest dialog is the CommentDialog opened by the preceding
        // tap, so this must follow that tap.
        val dialog = ShadowDialog.getLatestDialog() as CommentDialog
        dialog.viewBinding.etContent.setText(text)
        // Sends without waiting for the answer; callers wait on the list or on the server
        // themselves.
        dialog.viewBinding.tvSend.performClick()
    }

    /**
     * Checks four lists: hot and new list the same five courses in different orders, category 1
     * has two of them, and masterId(2) teaches the other two.
     */
    @Test
    fun hotNewCategoryAndUserCourseListsOpenACourse() {
        // By popularity, newest first, one category, a teacher's courses
        val hot = Robolectric.buildActivity(HotCourseActivity::class.java).setup().get().viewBinding.listContent
        // awaitColumn returns only once every row matches the expected list, so the whole order is
        // checked, not just the first row asserted here.
        assertEquals("股票投资入门十讲", awaitColumn(hot, R.id.tv_title, listOf("股票投资入门十讲", "K线形态实战", "量化投资第一课", "新能源产业链深度解读", "银行股估值方法"))[0])
        val new = Robolectric.buildActivity(NewCourseActivity::class.java).setup().get().viewBinding.listContent
        assertEquals("银行股估值方法", awaitColumn(new, R.id.tv_title, listOf("银行股估值方法", "量化投资第一课", "K线形态实战", "股票投资入门十讲", "新能源产业链深度解读"))[0])
        val category = Robolectric.buildActivity(CourseCategoryActivity::class.java,
            Intent().putExtra("title", "入门必修").putExtra("categoryId", 1)).setup().get()
        assertEquals("入门必修", category.titleBinding.tvBaseTitle.text.toString())
        assertEquals(2, awaitColumn(category.viewBinding.listContent, R.id.tv_title, listOf("股票投资入门十讲", "量化投资第一课")).size)
        // The userId argument selects whose courses the hosted fragment lists.
        val mine = host(UserCourseFragment().apply { arguments = Bundle().apply { putInt("userId", masterId(2)) } })
        assertEquals(2, awaitColumn(mine.viewBinding.listContent, R.id.tv_title, listOf("新能源产业链深度解读", "银行股估值方法")).size)
        // A course row opens the course page with the course
        tapRow(hot, 1)
        // The !! throws if tapping the row started nothing.
        val started = nextStarted()!!
        assertEquals(CourseInfoActivity::class.java.name, started.component!!.className)
        // Adapter position 1 is the second hot course, K线形态实战, whose id 2 is the course opened in
        // coursePageShowsLessonsFollowsTheTeacherAndCollects.
        assertEquals(2, (started.getSerializableExtra("course") as CourseBean).courseId)
    }

    @Test
    fun courseSearchShowsMatchingCourses() {
        // The course results of a search
        val f = host(CourseSearchFragment())
        // Called after host, so the fragment's views already exist when the key is set.
        f.setSearchKey("量化")
        assertEquals(listOf("量化投资第一课"), awaitColumn(f.viewBinding.listContent, R.id.tv_title, listOf("量化投资第一课")))
    }

    @Test
    fun coursePageShowsLessonsFollowsTheTeacherAndCollects() {
        // login returns the new user's id, which is needed to look up the follow and collect rows
        // on the server.
        val me = login("13300000001")
        val a = Robolectric.buildActivity(CourseInfoActivity::class.java,
            Intent().putExtras(Bundle().apply { putSerializable("course", CourseBean(courseId = 2)) })).setup().get()
        // The course header is the first child of the adapter's header layout; binding it exposes
        // the follow and collect views. The !! throws if the adapter has no header.
        val header = HeaderCourseInfoBinding.bind((a.viewBinding.listContent.adapter as BaseQuickAdapter<*, *>).headerLayout!!.getChildAt(0))
        // the header's title, then the lessons
        assertEquals(listOf("K线形态实战", "第一讲：单根K线"), awaitColumn(a.viewBinding.listContent, R.id.tv_title, listOf("K线形态实战", "第一讲：单根K线")))
        assertEquals("更新中", header.tvCourseStatue.text.toString())
        tap(header.tvFlow)
        TestEnv.idleUntil { header.tvFlow.text.toString() == "已关注" }
        // The follow is recorded against catalogue master 0, the teacher of course 2.
        assertTrue(synchronized(server.lock) { server.db.follows(me, masterId(0)) })
        tap(header.llCollect)
        TestEnv.idleUntil { header.tvCollect.text.toString() == "已收藏" }
        // The second tap undoes the first, so the label goes back and the server entry is removed.
        tap(header.llCollect)
        TestEnv.idleUntil { header.tvCollect.text.toString() == "收藏" }
        // A course collect is stored as "userId:courseId".
        assertFalse(synchronized(server.lock) { server.db.list("courseCollect").contains("$me:2") })
        // A lesson row opens the lesson
        tapRow(a.viewBinding.listContent, 1)
        // The header takes adapter position 0, as the column read above shows, so position 1 is
        // the first lesson: coursewareId 3.
        assertEquals(3, (nextStarted()!!.getSerializableExtra("lesson") as LessonBean).coursewareId)
    }

    @Test
    fun lessonPlaysItsVideoAndIsCollected() {
        val me = login("13300000002")
        val a = lesson(3)
        // The nickname appearing shows the lesson has loaded before the player state is checked.
        TestEnv.idleUntil { a.viewBinding.tvNickname.text.toString() == "王立言" }
        assertEquals(SuperPlayerDef.PlayerState.PLAYING, a.viewBinding.playerCloudView.playerState)
        assertEquals("第一讲：单根K线", a.mLessonBean!!.title)
        tap(a.viewBinding.tvCollect)
        TestEnv.idleUntil { a.viewBinding.tvCollect.isSelected }
        // The count reads 1 because, after the reset, this user is the only one to have collected
        // lesson 3.
        assertEquals("1", a.viewBinding.tvCollect.text.toString())
        assertTrue(synchronized(server.lock) { server.db.list("wareCollect").contains("$me:3") })
    }

    @Test
    fun lessonCommentsRepliesAndTheAuthorBadge() {
        // A comment goes on top
        login("13300000003")
        val a = lesson(4)
        val list = a.viewBinding.listContent
        // Opens the CommentDialog that sendComment then fills.
        tap(a.viewBinding.sllComment)
        sendComment("讲得清楚")
        assertEquals(listOf("讲得清楚"), awaitColumn(list, R.id.tv_comment, listOf("讲得清楚")))
        // A reply from the user, then one from the teacher
        fun reply(text: String) {
            // Position 1 is the row of the comment posted above; its reply button opens the dialog
            // again.
            list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_replay).performClick()
            sendComment(text)
            // Waits on the server, not the screen, and assumes the newest comment is the last
            // value in the comments map.
            TestEnv.idleUntil { synchronized(server.lock) { server.db.comments.values.last().replies.any { it.content == text } } }
        }
        reply("请问第二讲什么时候上")
        // Switches the user to master 1 while the same screen stays open, so the second reply is
        // the teacher's.
        loginAsMaster(1)
        reply("下周更新")
        // Reopened, the comment shows its replies: the first one embedded, then the rest
        val b = lesson(4)
        awaitColumn(b.viewBinding.listContent, R.id.tv_comment, listOf("讲得清楚"))
        // The row is looked up again at each use, because taps can rebind the row to a new view.
        val row = { b.viewBinding.listContent.findViewHolderForAdapterPosition(1)!!.itemView }
        assertEquals("展开2条信息", row().findViewById<android.widget.TextView>(R.id.tv_comment_num).text.toString())
        tap(row().findViewById(R.id.ll_bottom_replay))
        // Calling column on the outer list first idles and re-lays it out, so the nested reply
        // list has its children before it is returned.
        val children = { column(b.viewBinding.listContent, R.id.tv_comment); row().findViewById<RecyclerView>(R.id.list_content) }
        assertEquals(listOf("请问第二讲什么时候上"), column(children(), R.id.tv_content))
        // The first expand tap showed only the embedded reply; the second loads the rest.
        tap(row().findViewById(R.id.ll_bottom_replay))
        val both = listOf("请问第二讲什么时候上", "下周更新")
        TestEnv.idleUntil { column(children(), R.id.tv_content) == both }
        assertEquals(both, column(children(), R.id.tv_content))
        // The badge marks the teacher's reply, not the user's
        val badges = (0 until children().childCount).map { children().getChildAt(it).findViewById<View>(R.id.tv_is_author).visibility }
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), badges)
    }
}
