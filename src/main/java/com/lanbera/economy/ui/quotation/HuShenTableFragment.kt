/*
 * Shows a four-column stock ranking table and fills it from the view model. In onCreate, initData
 * builds the columns, styles the table and subscribes to mStockBoardBeanListObserver, and then
 * loadData sends one request using the query fields. Each response reaches the table only through
 * that subscription. initViews and initEvent are empty.
 */
package com.lanbera.economy.ui.quotation

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import com.bin.david.form.core.TableConfig
import com.bin.david.form.data.column.Column
import com.bin.david.form.data.format.draw.FastTextDrawFormat
import com.bin.david.form.data.style.LineStyle
import com.bin.david.form.data.table.TableData
import com.smile.base.ui.fg.BaseVbVmFragment
import com.smile.base.ui.dp
import com.lanbera.economy.databinding.FragmentHuShenTableBinding
import com.lanbera.economy.vm.SharesVM

class HuShenTableFragment : BaseVbVmFragment<FragmentHuShenTableBinding, SharesVM>() {

    /**
     * Together with order, type and page, this is passed unchanged to getStockMarketBoardDetail.
     * Nothing in this class reassigns these fields, so the request always uses these defaults.
     */
    private var zsType: Int = 7   //市场类型
    private var order: Int = 0  //排序
    private var type: Int = 1 //上涨下跌
    private var page: Int = 1 //第几页

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        loadData()
    }

    private fun initData() {
        // The second argument names the field read from each row object, so it must match the
        // property name on the rank list entries.
        val codeColumn = Column<String>("名称", "stockName")
        // A fixed column stays visible while the other columns scroll horizontally.
        codeColumn.isFixed = true
        // This format and contentStyle2 do the same work for Double and String values. Each gives
        // every row a height of 60.dp and draws the text at 16.dp in one red colour.
        val contentStyle = object : FastTextDrawFormat<Double>() {
            override fun measureHeight(
                column: Column<Double>?,
                position: Int,
                config: TableConfig?
            ): Int {
                return 60.dp
            }

            override fun drawText(c: Canvas?, value: String?, rect: Rect?, paint: Paint) {

                paint.textSize = 16.dp.toFloat()
                paint.color = 0xfff04848.toInt()
                super.drawText(c, value, rect, paint)
            }
        }
        val contentStyle2 = object : FastTextDrawFormat<String>() {
            override fun measureHeight(
                column: Column<String>?,
                position: Int,
                config: TableConfig?
            ): Int {
                return 60.dp
            }

            override fun drawText(c: Canvas?, value: String?, rect: Rect?, paint: Paint) {
                paint.textSize = 16.dp.toFloat()
                paint.color = 0xfff04848.toInt()
                super.drawText(c, value, rect, paint)
            }
        }
        // Unlike the other columns, strength is typed Double, so it uses the Double format.
        val strengthColumn = Column("强度", "strength", contentStyle)
        strengthColumn.drawFormat = contentStyle
        val speedColumn = Column("涨速", "increaseSpeed", contentStyle2)
        val moneyColumn = Column("主力净额", "mainForce", contentStyle2)
        // The table starts with an empty row list, and rows are added later by the observer.
        val tableData =
            TableData<Any>(
                "表明",
                arrayListOf(),
                codeColumn,
                strengthColumn,
                speedColumn,
                moneyColumn
            )
        viewBinding.smartTable.tableData = tableData
        //表格设置
        viewBinding.smartTable.isZoom = false
        val config = viewBinding.smartTable.config
        config.isShowTableTitle = false //表头
        config.isShowXSequence = false
        config.isShowYSequence = false //序列
        // A zero width and a transparent colour hide the grid lines around both the cells and the
        // column titles.
        config.contentGridStyle = LineStyle(0f, Color.TRANSPARENT)
        config.columnTitleGridStyle = LineStyle(0f, Color.TRANSPARENT)
        // The observer is tied to this fragment's lifecycle. Each emission adds its rankList rows
        // to the current table data.
        viewModel.mStockBoardBeanListObserver.observe(this){
            val rankList = it.rankList
            viewBinding.smartTable.addData(rankList, true)
        }
    }

    //异步加载数据(热门板块详情)
    private fun loadData() {
        // The result is delivered asynchronously through the observer registered in initData.
        viewModel.getStockMarketBoardDetail(zstype = zsType, order = order, type = type, page = page)
    }

    private fun initEvent() {
    }

    private fun initViews() {
    }
}
