/*
 * Robolectric tests of three home screens against the TestEnv server: the course home, with its
 * category, teacher and lesson sections and a refreshable teacher batch; the watchlist; and the
 * quotation pager. The course home and watchlist read rows out of the list adapter's header view,
 * bound through the generated binding. The watchlist test adds stocks through SharesVM, waits for
 * both callbacks, then refreshes, so that the list is loaded after the stocks exist.
 */
package com.lanbera.economy.stocks

import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.databinding.HeaderCourseBinding
import com.lanbera.economy.databinding.HeaderSharesOptionalBinding
import com.lanbera.economy.stocks.StocksTestKit.awaitColumn
import com.lanbera.economy.stocks.StocksTestKit.column
import com.lanbera.economy.stocks.StocksTestKit.host
import com.lanbera.economy.stocks.StocksTestKit.login
import com.lanbera.economy.stocks.StocksTestKit.nextStarted
import com.lanbera.economy.stocks.StocksTestKit.tap
import com.lanbera.economy.stocks.StocksTestKit.tapRow
import com.lanbera.economy.ui.home.course.CourseCategoryActivity
import com.lanbera.economy.ui.home.course.CourseFragment
import com.lanbera.economy.ui.me.userhome.UserHomeActivity
import com.lanbera.economy.ui.quotation.QuotationFragment
import com.lanbera.economy.ui.quotation.SharesOptionalFragment
import com.lanbera.economy.vm.SharesVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens that reach MainActivity through MediaInfoActivity or SearchActivity: the course home,
 * the watchlist and the quotation pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class StocksHomeTest {

    @Before
    fun setUp() = TestEnv.reset()

    @Test
    fun courseHomeShowsItsSectionsRefreshesTeachersAndOpensThem() {
        val f = host(CourseFragment())
        // The sections are inside the adapter's first header view, not in the main list.
        val header = HeaderCourseBinding.bind((f.viewBinding.listContent.adapter as BaseQuickAdapter<*, *>).headerLayout!!.getChildAt(0))
        assertEquals(3, awaitColumn(header.listCourseCategory, R.id.tv_title, listOf("入门必修", "技术分析", "行业研究")).size)
        assertEquals(listOf("王立言", "陈思远", "林晓"), column(header.listTeacher, R.id.tv_title))
        assertEquals(listOf("股票投资入门十讲", "量化投资第一课"), column(header.listLesson, R.id.tv_title))
        awaitColumn(f.viewBinding.listContent, R.id.tv_name, listOf("王立言·资深投资顾问", "王立言·资深投资顾问", "林晓·行业分析师"))
        // Another batch of teachers
        tap(header.tvRefresh)
        // The refresh rotates the batch: the first teacher moves to the end.
        assertEquals("陈思远", awaitColumn(header.listTeacher, R.id.tv_title, listOf("陈思远", "林晓", "王立言"))[0])
        // A teacher opens the teacher's home; a category opens its courses
        tapRow(header.listTeacher, 0)
        val home = nextStarted()!!
        assertEquals(UserHomeActivity::class.java.name, home.component!!.className)
        tapRow(header.listCourseCategory, 2)
        // Category row 2 opens categoryId 3; the default 0 makes a missing extra fail the check.
        assertEquals(3, nextStarted()!!.getIntExtra("categoryId", 0))
    }

    @Test
    fun watchlistShowsTheStocksAddedAndSortsThem() {
        // Stocks are added through the view model (no screen adds them), then listed
        login("13300000004")
        val f = host(SharesOptionalFragment())
        val vm = ViewModelProvider(f)[SharesVM::class.java]
        var added = 0
        // Each callback counts one add, and the wait below needs both.
        vm.stockAddFocus("600519", 0) { added++ }
        vm.stockAddFocus("600036", 0) { added++ }
        TestEnv.idleUntil { added == 2 }
        // The fragment loaded before the adds, so it has to reload to list them.
        f.viewBinding.refresh.autoRefresh()
        val shares = HeaderSharesOptionalBinding.bind((f.viewBinding.listContent.adapter as BaseQuickAdapter<*, *>).headerLayout!!.getChildAt(0)).listShares
        assertEquals(listOf("招商银行", "贵州茅台"), awaitColumn(shares, R.id.tv_stock_name, listOf("招商银行", "贵州茅台")))
        // The percent header sort reverses the two rows.
        tap(f.viewBinding.tvSortPercent)
        assertEquals(listOf("贵州茅台", "招商银行"), awaitColumn(shares, R.id.tv_stock_name, listOf("贵州茅台", "招商银行")))
    }

    @Test
    fun quotationPagerOpensOnHuShenAndSwitchesPages() {
        val b = host(QuotationFragment()).viewBinding
        // The pager opens on page 1, 沪深, with its tab selected.
        assertEquals(1, b.viewPager.currentItem)
        assertTrue(b.tvShenhu.isSelected)
        b.tvSharesRecommend.performClick()
        assertEquals(2, b.viewPager.currentItem)
        assertTrue(b.tvSharesRecommend.isSelected && !b.tvShenhu.isSelected)
    }
}
