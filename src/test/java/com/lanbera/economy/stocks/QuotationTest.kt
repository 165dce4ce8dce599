/*
 * Robolectric tests of the quotation screens against the TestEnv server: the 沪深 page with its tabs
 * and sort headers, the board list, board details, the dragon-tiger list, recommended stocks,
 * stock search and the board table. Each test hosts or builds a screen, then waits for its rows
 * with awaitColumn. It acts through tap and tapRow, and checks either the rows, the sort arrow's
 * drawable or the intent a row starts. Tests that open a stock first register /stock/info/ with
 * routeStockInfoForTest, so that the ARouter navigation yields an intent whose extras can be read.
 */
package com.lanbera.economy.stocks

import android.content.Intent
import android.widget.TextView
import com.lanbera.economy.R
import com.lanbera.economy.TestEnv
import com.lanbera.economy.stocks.StocksTestKit.awaitColumn
import com.lanbera.economy.stocks.StocksTestKit.column
import com.lanbera.economy.stocks.StocksTestKit.host
import com.lanbera.economy.stocks.StocksTestKit.nextStarted
import com.lanbera.economy.stocks.StocksTestKit.tap
import com.lanbera.economy.stocks.StocksTestKit.tapRow
import com.lanbera.economy.ui.quotation.HuShenFragment
import com.lanbera.economy.ui.quotation.HuShenTableFragment
import com.lanbera.economy.bean.StockBoardBean
import com.lanbera.economy.ui.quotation.SharesRecommendFragment
import com.lanbera.economy.ui.quotation.SharesTigerActivity
import com.lanbera.economy.ui.quotation.StockBoardActivity
import com.lanbera.economy.ui.quotation.StockBoardDetailActivity
import com.lanbera.economy.ui.search.SharesSearchFragment
import com.lanbera.economy.vm.SharesVM
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import android.os.Looper
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quotation screens against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class QuotationTest {

    @Before
    fun setUp() = TestEnv.reset()

    /**
     * Index 2 of the relative compound drawables is the end one; the Robolectric shadow reports
     * the resource it was made from, to compare with shares_up, shares_down or shares_unsel.
     */
    private fun arrow(view: TextView) = shadowOf(view.compoundDrawablesRelative[2]).createdFromResId

    @Test
    fun huShenShowsIndexesAndBoardsPerTabAndOpensABoard() {
        val f = host(HuShenFragment())
        val b = f.viewBinding
        // The three index cards; 精选 boards by strength, highest first
        assertEquals(listOf("新能源", "银行", "浙江板块"), awaitColumn(b.listContent, R.id.tv_stock_name, listOf("新能源", "银行", "浙江板块")))
        assertEquals("上证指数", b.spv1.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("创业板指", b.spv3.findViewById<TextView>(R.id.tv_title).text.toString())
        // Under 精选 the first number column is strength, so this is the first board's strength.
        assertEquals("91", column(b.listContent, R.id.tv_num1)[0])
        // 行业 tab: its boards, the first column now the change
        tapRow(b.listSharesTab, 1)
        assertEquals(listOf("银行", "酿酒行业"), awaitColumn(b.listContent, R.id.tv_stock_name, listOf("银行", "酿酒行业")))
        assertEquals("涨幅", b.tvSort1.text.toString())
        assertEquals("1.25", column(b.listContent, R.id.tv_num1)[0])
        // A board opens its stocks under its name
        tapRow(b.listContent, 1)
        val intent = nextStarted()!!
        assertEquals(StockBoardDetailActivity::class.java.name, intent.component!!.className)
        // Builds the detail from the intent the fragment started, so the extras under test are the
        // ones it sent.
        val detail = Robolectric.buildActivity(StockBoardDetailActivity::class.java, intent).setup().get()
        assertEquals("酿酒行业", detail.titleBinding.tvBaseTitle.text.toString())
        assertEquals(listOf("贵州茅台"), awaitColumn(detail.viewBinding.listContent, R.id.tv_stock_name, listOf("贵州茅台")))
        assertEquals("2876.40", detail.viewBinding.tvNum1.text.toString())
    }

    @Test
    fun huShenSortHeadersSendTheirColumnAndFlipTheOrder() {
        val b = host(HuShenFragment()).viewBinding
        awaitColumn(b.listContent, R.id.tv_stock_name, listOf("新能源", "银行", "浙江板块"))
        // tvSort1 is already the active column (descending, as the first test shows), so tapping
        // it again flips to ascending.
        tap(b.tvSort1) // the same column again: ascending strength
        assertEquals(listOf("浙江板块", "银行", "新能源"), awaitColumn(b.listContent, R.id.tv_stock_name, listOf("浙江板块", "银行", "新能源")))
        tap(b.tvSort2) // another column keeps the direction: ascending speed
        // The expected rows match the previous ones, so no condition can tell when page 1 for the
        // new column has arrived. The loop idles about half a second instead, so that answer lands
        // before the load-more below.
        repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } // its page 1 answers before the pull-up
        assertEquals(listOf("浙江板块", "银行", "新能源"), column(b.listContent, R.id.tv_stock_name))
        // Moving to another column resets the old header's arrow.
        assertEquals(R.drawable.shares_unsel, arrow(b.tvSort1))
        // pull-up loads page 2, which is empty: the list keeps its rows and says there are no more
        b.refresh.autoLoadMore()
        TestEnv.idleUntil { b.refresh.state.name == "None" }
        assertEquals(3, column(b.listContent, R.id.tv_stock_name).size)
    }

    @Test
    fun boardScreenSelectedTabLoadsTheSelectedBoards() {
        // 精选 sends its own type, not 概念's
        val a = Robolectric.buildActivity(StockBoardActivity::class.java).setup().get()
        val b = a.viewBinding
        awaitColumn(b.listContent, R.id.tv_stock_name, listOf("新能源", "银行", "浙江板块"))
        assertEquals("3362.15", b.tvNum1.text.toString())
        // Tab 2 loads its own two boards; going back to tab 0 must reload the 精选 set.
        tapRow(b.listSharesTab, 2)
        assertEquals(listOf("新能源", "人工智能"), awaitColumn(b.listContent, R.id.tv_stock_name, listOf("新能源", "人工智能")))
        tapRow(b.listSharesTab, 0)
        assertEquals(listOf("新能源", "银行", "浙江板块"), awaitColumn(b.listContent, R.id.tv_stock_name, listOf("新能源", "银行", "浙江板块")))
    }

    @Test
    fun boardDetailArrowFollowsTheOrderAndRowsOpenTheirStock() {
        // Without this route the row click in the wine board would start no intent to read.
        StocksTestKit.routeStockInfoForTest()
        // plateId picks the board whose stocks are listed; boardName becomes the title.
        val intent = Intent().putExtra("plateId", "BK0475").putExtra("boardName", "银行")
        val a = Robolectric.buildActivity(StockBoardDetailActivity::class.java, intent).setup().get()
        val b = a.viewBinding
        awaitColumn(b.listContent, R.id.tv_stock_name, listOf("招商银行", "工商银行"))
        tap(b.tvSort1) // ascending shows the up arrow
        assertEquals(listOf("工商银行", "招商银行"), awaitColumn(b.listContent, R.id.tv_stock_name, listOf("工商银行", "招商银行")))
        assertEquals(R.drawable.shares_up, arrow(b.tvSort1))
        // A second tap on the same header flips back to descending and the down arrow.
        tap(b.tvSort1)
        awaitColumn(b.listContent, R.id.tv_stock_name, listOf("招商银行", "工商银行"))
        assertEquals(R.drawable.shares_down, arrow(b.tvSort1))
        // From a board, a row opens its stock
        val wine = Robolectric.buildActivity(StockBoardDetailActivity::class.java,
            Intent().putExtra("plateId", "BK0477").putExtra("boardName", "酿酒行业")).setup().get()
        awaitColumn(wine.viewBinding.listContent, R.id.tv_stock_name, listOf("贵州茅台"))
        tapRow(wine.viewBinding.listContent, 0)
        val info = nextStarted()!!
        // The started intent carries the row's stock code as stockId.
        assertEquals("600519", info.getStringExtra("stockId"))
    }

    @Test
    fun dragonTigerListShowsTheDaySummaryAndSortsByPrice() {
        val b = Robolectric.buildActivity(SharesTigerActivity::class.java).setup().get().viewBinding
        val byChange = listOf("科大讯飞", "宁德时代", "招商银行", "贵州茅台")
        assertEquals(byChange, awaitColumn(b.listContent, R.id.tv_stock_name, byChange))
        // The summary count matches the four rows listed.
        assertEquals("4", b.tvSingleNum.text.toString())
        assertEquals("+4.39%", column(b.listContent, R.id.tv_num)[0])
        tap(b.tvSortPrice)
        val byPrice = listOf("贵州茅台", "宁德时代", "科大讯飞", "招商银行")
        assertEquals(byPrice, awaitColumn(b.listContent, R.id.tv_stock_name, byPrice))
    }

    @Test
    fun recommendedStocksSortAndReportTheRowsOnScreen() {
        // With firstAndLastVisiblePosition feeding the stocks shown to the user
        val f = host(SharesRecommendFragment())
        val b = f.viewBinding
        val byChange = listOf("科大讯飞", "宁德时代", "招商银行", "贵州茅台")
        assertEquals(byChange, awaitColumn(b.listContent, R.id.tv_stock_name, byChange))
        // ViewModelProvider(f) reads the fragment's own ViewModelStore, so it returns the SharesVM
        // kept there.
        val vm = ViewModelProvider(f)[SharesVM::class.java]
        TestEnv.idleUntil { vm.viewToUserStocks.isNotEmpty() }
        // The visible rows' codes, comma-joined in row order: all four rows fit on the tall screen
        // set in @Config, in the byChange order.
        assertEquals("002230,300750,600036,600519", vm.viewToUserStocks)
        tap(b.tvSortPrice)
        val byPrice = listOf("贵州茅台", "宁德时代", "科大讯飞", "招商银行")
        assertEquals(byPrice, awaitColumn(b.listContent, R.id.tv_stock_name, byPrice))
        // The second tap on the price header reverses the order and shows the up arrow, the arrow
        // the board detail uses for ascending.
        tap(b.tvSortPrice)
        assertEquals(byPrice.reversed(), awaitColumn(b.listContent, R.id.tv_stock_name, byPrice.reversed()))
        assertEquals(R.drawable.shares_up, arrow(b.tvSortPrice))
        assertTrue(column(b.listContent, R.id.tv_num)[0] == "35.12")
    }

    @Test
    fun stockSearchListsMatchingStocksAndOpensOne() {
        // The stock-mode results page
        StocksTestKit.routeStockInfoForTest()
        val f = host(SharesSearchFragment())
        f.setSearchKey("招商")
        assertEquals(listOf("招商银行"), awaitColumn(f.viewBinding.listContent, R.id.tv_name, listOf("招商银行")))
        // No one is logged in here, so the result row offers to add the stock.
        assertEquals("加自选", column(f.viewBinding.listContent, R.id.stv_add)[0])
        tapRow(f.viewBinding.listContent, 0)
        val info = nextStarted()!!
        assertEquals("600036", info.getStringExtra("stockId"))
        assertEquals("招商银行", info.getStringExtra("stockName"))
    }

    @Test
    fun hotBoardTableFillsItsRows() {
        // The table view of the 精选 boards
        val table = host(HuShenTableFragment()).viewBinding.smartTable
        // SmartTable fills its data asynchronously; this waits for all three 精选 boards.
        TestEnv.idleUntil { table.tableData.t.size == 3 }
        val rows = table.tableData.t.map { it as StockBoardBean }
        assertEquals(listOf("新能源", "银行", "浙江板块"), rows.map { it.stockName })
    }
}
