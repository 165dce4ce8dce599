/*
 * Exercises the feed, post detail, comment, search and topic screens against TestEnv's server.
 * When a test needs existing posts, comments, replies, follows or search history, it writes them
 * straight into the server's db. Each test starts with TestEnv.reset, registers users through the
 * app's SMS service, and builds screens with Robolectric. Views are found by their text through
 * views, texts and row, because most content sits in RecyclerViews and dialogs. Timing rests on
 * settle, which idles the main looper in rounds with short sleeps, and on shown and listed, which
 * retry through TestEnv.idleUntil until a text appears.
 */
package com.lanbera.economy.feeds

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.lanbera.economy.server.Comment
import com.lanbera.economy.server.Media
import com.lanbera.economy.server.Reply
import com.lanbera.economy.ui.account.LoginActivity
import com.lanbera.economy.ui.home.HomeFragment
import com.lanbera.economy.ui.home.MediaInfoActivity
import com.lanbera.economy.ui.home.follow.FlowFragment
import com.lanbera.economy.ui.MainActivity
import com.lanbera.economy.ui.topic.TopicDetailsActivity
import com.lanbera.economy.ui.search.SearchActivity
import com.smile.base.widgets.MyFragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import android.view.inputmethod.EditorInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Feeds, post pages, comments, likes, follows and sharing against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FeedsTest {
    /**
     * A getter rather than a stored value, so every access goes through TestEnv.server again.
     */
    private val db get() = TestEnv.server.db

    /**
     * reset runs before every test in this class.
     */
    @Before
    fun setUp() = TestEnv.reset()

    /** Registers by SMS through the app's service (and logs the app in); returns the user id. */
    private fun register(mobile: String, login: Boolean = false): Int = runBlocking {
        SmsServiceApi.retrofitService.send(mobile, 0)
        // Sending makes the test server keep a code, which lastSmsCode returns for the check. The
        // !! fails registration if no code was kept.
        val bean = (SmsServiceApi.retrofitService.check(mobile, TestEnv.server.lastSmsCode(mobile)!!, 0)
            as ApiResult.Success).getData()
        // With login set, UserMgr takes the token, id and signature from the check's answer
        // directly, without any login screen.
        if (login) UserMgr.mgr.apply { isLogin = true; token = bean.token; userId = bean.userId; userSig = bean.userSig }
        bean.userId
    }

    /** A post already on the server (type 0 video, 1 pictures). */
    private fun post(author: Int, type: Int, content: String, vararg tags: String): Media = db.run {
        // Builds the post with the next db id. Its title is 标题 followed by the content, and its
        // cover is the first image URL.
        Media(next(), author, type).also { m ->
            m.content = content; m.title = "标题$content"
            m.imageUrls = listOf(TestEnv.server.baseUrl + "files/cat/a.png")
            // Only video posts (type 0) get a fileId, v followed by the post id. Picture posts get
            // an empty one.
            m.coverUrl = m.imageUrls[0]; m.fileId = if (type == 0) "v${m.id}" else ""
            // Each tag name is turned into its db id through tag.
            m.duration = 40; m.tagIds = tags.map { tag(it).id }
            // Storing the post in the media map under its id is what makes it visible to the
            // server's answers.
            media[m.id] = m
        }
    }

    /** The app's main screen (it opens on the recommended feed, tab 1). */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The home tab (0) of a new main screen. */
    private fun home(): HomeFragment {
        val a = main()
        // Clicking ll_home leaves the start tab. settle lets the fragment switch finish before the
        // fragment is searched for.
        a.findViewById<View>(R.id.ll_home).performClick(); settle()
        return a.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    }

    /**
     * Opens the detail screen with a MediaBean extra under media that carries only the type and
     * post id.
     */
    private fun open(m: Media): MediaInfoActivity = Robolectric.buildActivity(MediaInfoActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MediaInfoActivity::class.java)
            .putExtra("media", MediaBean(mediaType = m.type, info = MediaInfoBean(mediaId = m.id)))).setup().get()

    /**
     * Depth-first list of v and all its descendants, including rows inside nested lists.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The view with [id] in [row] itself, not in a list nested in it. */
    private fun own(row: View, id: Int): View {
        // Same walk as views, but it stops at RecyclerViews. A comment row's buttons are therefore
        // found without reaching same-id buttons in its reply rows.
        fun walk(v: View): List<View> = listOf(v) + if (v is ViewGroup && v !is RecyclerView) (0 until v.childCount).flatMap { walk(v.getChildAt(it)) } else emptyList()
        // first throws if no view in the row carries id.
        return (listOf(row) + (0 until (row as ViewGroup).childCount).flatMap { walk(row.getChildAt(it)) }).first { it.id == id }
    }
    private fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }
    private fun byText(v: View, t: String) = views(v).filterIsInstance<TextView>().first { it.text.toString() == t }
    /**
     * The final check turns the wait's outcome into the Boolean the caller asserts.
     */
    private fun shown(v: View, t: String): Boolean { TestEnv.idleUntil { texts(v).contains(t) }; return texts(v).contains(t) }
    /** Scrolls [list] row by row (again until it comes) to a row that shows [t]. */
    private fun listed(list: RecyclerView, t: String): Boolean {
        // One scan scrolls to each position in turn and settles, stopping at the first that shows
        // t. Rows off screen have no views, so scrolling is how they are reached.
        fun scan() = (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); settle(); texts(list).contains(t) }
        // Repeats whole scans, since rows may still be loading during the first pass.
        TestEnv.idleUntil { scan() }
        return texts(list).contains(t)
    }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Forty rounds of idling, each followed by a 10 ms sleep (about 400 ms in all), let background
     * work post its results to the main looper between rounds.
     */
    private fun settle() = repeat(40) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(10) }
    /**
     * Clicks that start network calls get another 120 ms after settling.
     */
    private fun click(v: View) { v.performClick(); settle(); Thread.sleep(120) }
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    /**
     * Starts made through the application context are recorded on the application's shadow, so it
     * is checked when the activity's shadow has none.
     */
    private fun started(a: Activity): Intent? = shadowOf(a).nextStartedActivity
        ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The row of a RecyclerView that holds [t] (the row itself, for item clicks). */
    private fun row(root: View, t: String): View {
        val tv = byText(root, t)
        var v: View = tv
        // Climbs from the text view until its parent is a RecyclerView. The view reached is the
        // list item itself, which is what item clicks go to. A text outside any list fails with a
        // cast error once the climb leaves the view tree.
        while ((v.parent as View) !is RecyclerView) v = v.parent as View
        return v
    }

    /** Types into the comment input and sends it. */
    private fun send(text: String) {
        // The input lives in the latest dialog, so the caller must have opened it first.
        val d = dialog()
        d.findViewById<EditText>(R.id.et_content).setText(text)
        d.findViewById<View>(R.id.tv_send).performClick()
    }

    /** Each tap on the video flips between playing (no pause icon) and paused (pause icon). */
    private fun assertTaps(video: View, pause: View) {
        // Records the pause icon's visibility after each of three taps. The check needs it visible
        // at least once and changing on every tap, for example GONE, VISIBLE, GONE.
        val seen = (1..3).map { click(video); pause.visibility }
        assertTrue(seen.toString(), View.VISIBLE in seen && seen.zipWithNext().all { it.first != it.second })
    }

    @Test
    fun discoverFeedShowsPostsAndOpensOne() {
        // A picture post (type 1) by a new author must appear in the home feed by its title.
        val m = post(register("13900001001"), 1, "发现页图文F1")
        val home = home()
        assertTrue(shown(home.requireView(), "标题发现页图文F1"))
        val r = row(home.requireView(), "标题发现页图文F1")
        r.performClick()
        // The row click starts MediaInfoActivity with the MediaBean extra that holds the post id
        // and type.
        val media = started(home.requireActivity())!!.extras!!.getSerializable("media") as MediaBean
        assertEquals(m.id, media.info.mediaId)
        assertEquals(1, media.mediaType)
    }

    @Test
    fun followFeedHoldsFollowedAuthorsOnlyAndAsksForLoginWhenLoggedOut() {
        // Each call builds a new main screen, so the second call sees the login state set in
        // between.
        fun flow(): View {
            val home = home()
            TestEnv.idleUntil { home.childFragmentManager.fragments.any { it is FlowFragment && it.view != null } }
            return home.childFragmentManager.fragments.first { it is FlowFragment }.requireView()
        }
        val out = flow()
        // Logged out, the follow tab shows its login prompt.
        assertEquals(View.VISIBLE, out.findViewById<View>(R.id.ll_login).visibility)
        out.findViewById<View>(R.id.tv_login).performClick()
        assertEquals(LoginActivity::class.java.name, started(out.context as Activity)!!.component!!.className)

        val followed = register("13900001002"); val other = register("13900001003")
        post(followed, 1, "关注的人F2").visibleRange = 1; post(other, 0, "没关注的人F2") // fans only: a fan not followed back sees it
        // The follow is written straight into the db for the logged-in user.
        db.user(register("13900001004", login = true)).following[followed] = 1L
        val root = flow()
        assertTrue(shown(root, "标题关注的人F2"))
        assertEquals(View.GONE, root.findViewById<View>(R.id.ll_login).visibility)
        // The video by the author who is not followed must be absent.
        assertFalse(texts(root).contains("标题没关注的人F2"))
    }

    @Test
    fun recommendedFeedIsTheStartTabPlaysPausesOnTapAndPagesOn() {
        val author = register("13900001005")
        post(author, 0, "推荐视频F4"); post(author, 0, "推荐视频二F4")
        val root = main().window.decorView
        TestEnv.idleUntil { views(root).any { it.id == R.id.fl_content && it.isShown } }
        // The app starts on the recommended tab. Its playing page is the fl_content view that is
        // actually shown.
        val item = views(root).first { it.id == R.id.fl_content && it.isShown }
        assertTaps(item, item.findViewById(R.id.iv_pause))
        // A swipe to the next page: its video takes over (its cover gives way to the first frame).
        val list = item.parent as RecyclerView
        // Smooth scrolling runs on animation frames, so the looper is advanced by 100 ms thirty
        // times, three seconds in all.
        list.smoothScrollToPosition(1)
        repeat(30) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        // The second page's holder must be bound after the swipe, or the !! fails.
        val next = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.GONE, next.findViewById<View>(R.id.iv_cover).visibility)
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.iv_cover).visibility)
    }

    @Test
    fun videoPostShowsDetailPlaysLikesAndFollows() {
        val author = register("13900001006"); val me = register("13900001007", login = true)
        val m = post(author, 0, "视频详情V1")
        val a = open(m)
        val root = a.window.decorView
        // The test expects the author's name to be 用户 followed by the last four digits of the
        // phone, 用户1006 here.
        assertTrue(shown(root, "用户1006"))
        // The description joins title and content with a newline.
        assertEquals("标题视频详情V1\n视频详情V1", root.text(R.id.tv_des))
        assertTaps(root.findViewById(R.id.fl_content), root.findViewById(R.id.iv_pause))

        click(root.findViewById(R.id.ll_like))
        assertTrue(me in m.likes)
        // A like adds me to the post's likes and shows 1. Removing it brings back the 赞 label
        // rather than 0.
        assertEquals("1", root.text(R.id.tv_like_nums))
        click(root.findViewById(R.id.ll_like))
        assertFalse(me in m.likes)
        assertEquals("赞", root.text(R.id.tv_like_nums))

        click(root.findViewById(R.id.iv_flow))
        assertTrue(db.follows(me, author))
        // Following hides the follow icon on video posts.
        assertEquals(View.GONE, root.findViewById<View>(R.id.iv_flow).visibility)

        click(root.findViewById(R.id.civ_header))
        // The avatar opens the author's page with userId in the extras.
        assertEquals(author, started(a)!!.extras!!.getInt("userId"))
    }

    @Test
    fun picturePostShowsDetailRepliesAndTakesCommentsAndReplies() {
        val author = register("13900001008"); val me = register("13900001009", login = true)
        val m = post(author, 1, "图文详情P1 #话题P1", "话题P1")
        // The comment and two replies are seeded before the screen opens. The comment is tied to
        // the post by m followed by the post id.
        val c = Comment(db.next(), "m${m.id}", author, author, "图文已有评论P1").also { db.comments[it.id] = it }
        c.replies += Reply(db.next(), c.id, author, author, 0, "图文回复一P1")
        c.replies += Reply(db.next(), c.id, author, author, 0, "图文回复二P1")
        val root = open(m).window.decorView
        val list = root.findViewById<RecyclerView>(R.id.list_content)
        assertTrue(shown(root, "标题图文详情P1 #话题P1"))
        assertEquals("图文详情P1 #话题P1", root.findViewById<TextView>(R.id.tv_content).text.toString())
        // On picture posts, the follow button is text that changes to 已关注.
        click(root.findViewById(R.id.tv_flow))
        assertEquals("已关注", root.text(R.id.tv_flow))
        assertTrue(db.follows(me, author))

        // Row 0 of the list is the post itself: the comment rows come after it.
        assertTrue(listed(list, "图文已有评论P1"))
        // Expands the comment's replies through the button that belongs to the comment row itself.
        click(own(row(list, "图文已有评论P1"), R.id.ll_bottom_replay))
        assertTrue(listed(list, "图文回复一P1"))
        // Replying to the comment opens the input dialog that send fills.
        click(own(row(list, "图文已有评论P1"), R.id.tv_replay))
        send("图文回复V5")
        // Waits on the db: two seeded replies plus the new one make three.
        TestEnv.idleUntil { c.replies.size == 3 }
        assertTrue(listed(list, "图文回复V5"))

        // The bottom comment bar opens the same input for a top-level comment.
        click(root.findViewById(R.id.sll_comment))
        send("第一条评论V5")
        assertTrue(listed(list, "第一条评论V5"))
        // The new comment is stored under the logged-in user's id.
        assertEquals(me, db.comments.values.first { it.content == "第一条评论V5" }.userId)
    }

    /** A hash sign in a picture post that has no topics stays plain text, not a link. */
    @Test
    fun aHashSignInAPicturePostWithoutTopicsStaysPlainText() {
        val m = post(register("13900001023"), 1, "第#1名")
        val root = open(m).window.decorView
        assertTrue(shown(root, "标题第#1名"))
        val text = root.findViewById<TextView>(R.id.tv_content).text as android.text.Spanned
        assertEquals("第#1名", text.toString())
        // The content is a Spanned but carries no ClickableSpan, so #1 is not a link.
        assertEquals(0, text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).size)
    }

    /** The text of the latest toast (AndroidUtilCode draws its own toast view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast() ?: t.view?.let { texts(it).firstOrNull() } }

    @Test
    fun commentsOfAVideoExpandRepliesTakeLikesAndReplies() {
        val author = register("13900001012"); val other = register("13900001013")
        val m = post(author, 0, "评论视频V4")
        // other comments on author's post, and the two then reply to each other, so the author
        // badge can be checked on both replies.
        val c = Comment(db.next(), "m${m.id}", author, other, "已有评论V4").also { db.comments[it.id] = it }
        c.replies += Reply(db.next(), c.id, author, other, 0, "作者回复V4")
        c.replies += Reply(db.next(), c.id, other, author, 0, "再回复V4")
        // Logs in after seeding, as a third user who is neither author nor commenter.
        val me = register("13900001014", login = true)
        val root = open(m).window.decorView
        assertTrue(shown(root, "用户1012"))
        click(root.findViewById(R.id.ll_comment))
        // Video comments open in a dialog, so searches run in that dialog's window.
        val sheet = dialog().window!!.decorView
        assertTrue(shown(sheet, "已有评论V4"))
        // The first page is the last: scrolled to its end, the list asks once more and stops.
        val list = sheet.findViewById<RecyclerView>(R.id.list_content)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        // The expected text is the list library's own end-of-list string, read from its resources.
        assertTrue(shown(sheet, sheet.context.getString(com.chad.library.R.string.brvah_load_end)))
        list.scrollToPosition(0); settle()
        // While collapsed, the comment offers to expand its 2 replies.
        assertTrue(texts(sheet).contains("展开2条信息"))
        click(own(row(sheet, "已有评论V4"), R.id.ll_bottom_replay))
        // The first tap shows the author's reply. The other reply needs the second tap below.
        assertTrue(shown(sheet, "作者回复V4"))
        val reply = row(sheet, "作者回复V4")
        // The reply written by the post's author shows the author badge, while the other user's
        // reply keeps it INVISIBLE.
        assertEquals(View.VISIBLE, reply.findViewById<View>(R.id.tv_is_author).visibility)
        click(own(row(sheet, "已有评论V4"), R.id.ll_bottom_replay))
        assertTrue(shown(sheet, "再回复V4"))
        assertEquals(View.INVISIBLE, row(sheet, "再回复V4").findViewById<View>(R.id.tv_is_author).visibility)

        click(own(row(sheet, "已有评论V4"), R.id.ll_like))
        // Liking the comment adds me to its likes.
        assertTrue(me in c.likes)
        click(own(row(sheet, "已有评论V4"), R.id.tv_replay))
        send("回复评论V5")
        TestEnv.idleUntil { c.replies.any { it.content == "回复评论V5" } }
        // The newest reply is last in the list and belongs to me.
        assertEquals(me, c.replies.last().userId)
        assertTrue(shown(sheet, "回复评论V5"))
    }

    @Test
    fun sharingAPostEndsInTheShareSdkError() {
        val m = post(register("13900001015"), 0, "分享视频V7")
        val root = open(m).window.decorView
        assertTrue(shown(root, "用户1015"))
        // Opens the share sheet as a dialog.
        click(root.findViewById(R.id.ll_share))
        val share = dialog()
        assertTrue(share.isShowing)
        click(share.findViewById(R.id.ll_wechat))
        // Tapping WeChat dismisses the sheet. The share then fails with a toast starting with
        // 分享失败, and the toast text goes into the assertion message.
        assertFalse(share.isShowing)
        assertTrue(toast().toString(), toast()!!.startsWith("分享失败"))
    }

    @Test
    fun tappingATopicInAPostOpensTheTopic() {
        val m = post(register("13900001016"), 0, "看 #话题V8 吧", "话题V8")
        val a = open(m)
        val root = a.window.decorView
        assertTrue(shown(root, "用户1016"))
        val des = root.findViewById<TextView>(R.id.tv_des)
        val text = des.text as android.text.Spanned
        // Finds the ClickableSpan covering exactly #话题V8 and calls its onClick, as a tap on that
        // text would.
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
            .first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "#话题V8" }.onClick(des)
        val intent = started(a)!!
        assertEquals(TopicDetailsActivity::class.java.name, intent.component!!.className)
        // The topic screen receives the tag id under socketId.
        assertEquals(db.tag("话题V8").id, intent.extras!!.get("socketId"))
    }

    @Test
    fun aLiveRoomAsksForLoginWhenLoggedOut() {
        // Opens a live-room item (mediaType 2 with a liveId) while logged out. The screen starts
        // login and finishes itself.
        val a = Robolectric.buildActivity(MediaInfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MediaInfoActivity::class.java)
                .putExtra("media", MediaBean(mediaType = 2, info = MediaInfoBean(liveId = 1)))).setup().get()
        assertEquals(LoginActivity::class.java.name, started(a)!!.component!!.className)
        assertTrue(a.isFinishing)
    }

    private fun search(): SearchActivity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()

    /** Types [key] into the search box and presses the keyboard's search key. */
    private fun SearchActivity.type(key: String) {
        // IME_ACTION_SEARCH runs the box's action listener, as pressing the keyboard's search key
        // would.
        findViewById<EditText>(R.id.et_search).apply { setText(key); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        settle()
    }

    private fun SearchActivity.tab(i: Int): View {
        val tabs = findViewById<RecyclerView>(R.id.list_tab)
        tabs.findViewHolderForAdapterPosition(i)!!.itemView.performClick(); settle()
        // Clicking a tab selects its page. The fragment comes from the pager adapter by index, and
        // its view may only exist after selection, hence the wait.
        val page = (findViewById<ViewPager>(R.id.viewPager).adapter as MyFragmentPagerAdapter).getItem(i)
        TestEnv.idleUntil { page.view != null }
        return page.requireView()
    }

    @Test
    fun searchHomeShowsHotTagsAndHistoryAndClearsIt() {
        val me = register("13900001017", login = true)
        // A search log entry seeded on the server shows in the history list.
        db.user(me).searchLog += "旧关键词S1"
        val a = search()
        val root = a.window.decorView
        assertTrue(shown(a.findViewById(R.id.list_history), "旧关键词S1"))
        // The hot list includes the last tag in the db.
        assertTrue(texts(a.findViewById(R.id.list_find)).contains(db.tags.values.last().name))
        // The delete icon clears the history both on the server and on screen.
        click(a.findViewById(R.id.iv_delete))
        assertTrue(db.user(me).searchLog.isEmpty())
        assertFalse(texts(root).contains("旧关键词S1"))
    }

    @Test
    fun searchFindsPostsTopicsAndUsersAndShowsAnEmptyResult() {
        val author = register("13900001018")
        val m = post(author, 1, "搜索图文S2 #话题S3", "话题S3")
        val me = register("13900001019", login = true)
        val a = search()
        a.type("S2")
        val all = a.tab(0)
        assertTrue(shown(all, "标题搜索图文S2 #话题S3"))
        // The typed key goes to the front of the user's search log.
        assertEquals("S2", db.user(me).searchLog.first())
        row(all, "标题搜索图文S2 #话题S3").performClick()
        assertEquals(m.id, (started(a)!!.extras!!.getSerializable("media") as MediaBean).info.mediaId)

        a.type("话题S3")
        val topics = a.tab(1)
        assertTrue(shown(topics, "#话题S3"))
        row(topics, "#话题S3").performClick()
        assertEquals(db.tag("话题S3").id, started(a)!!.extras!!.get("socketId"))

        a.type("用户1018")
        // In this pager, tab 0 holds all results, 1 topics, 3 picture posts and 5 users.
        val users = a.tab(5)
        assertTrue(shown(users, "用户1018"))
        // tv_status in a user row follows that user.
        click(row(users, "用户1018").findViewById(R.id.tv_status))
        assertTrue(db.follows(me, author))

        a.type("没有这个词S2")
        val empty = a.tab(0)
        // A key that matches nothing shows 暂无搜索内容 on the all tab.
        assertTrue(shown(empty, "暂无搜索内容"))
    }

    @Test
    fun switchingSearchTabsKeepsEachPagesResults() {
        post(register("13900001022"), 1, "切换图文S4 #话题S4", "话题S4")
        val a = search()
        // One search feeds every tab. The loop below revisits tabs, including ones the pager
        // rebuilt.
        a.type("S4")
        // 图文 → 全部 → 话题 → 图文: the pages that left the pager's window come back with their results.
        for (i in listOf(3, 0, 1, 3)) assertTrue(shown(a.tab(i), if (i == 1) "#话题S4" else "标题切换图文S4 #话题S4"))
    }

    @Test
    fun topicShowsItsPostsAndTakesOneVote() {
        // Picks the first tag in the db that has a stockCode.
        val topic = db.tags.values.first { it.stockCode.isNotEmpty() }
        post(register("13900001020"), 1, "话题帖子T1", topic.name)
        val me = register("13900001021", login = true)
        val a = Robolectric.buildActivity(TopicDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TopicDetailsActivity::class.java).putExtra("socketId", topic.id)).setup().get()
        val root = a.window.decorView
        // The header shows the topic name after "# ".
        assertTrue(shown(root, "# ${topic.name}"))
        assertTrue(shown(root, "标题话题帖子T1"))
        click(a.findViewById(R.id.tv_guess_up))
        assertEquals(1, topic.votes[me])
        // The up vote is stored as 1 for me, and with one voter the up share reads 100%.
        assertTrue(shown(root, "100%"))
        click(a.findViewById(R.id.tv_guess_down))
        assertEquals(1, topic.votes[me])
        // A second vote, even in the other direction, leaves the stored vote at 1 and is refused
        // with a toast.
        assertEquals("您已看涨，无法再次投票", toast())
    }
}
