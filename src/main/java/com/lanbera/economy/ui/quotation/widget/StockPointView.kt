/*
 * Shows one market index as a title, its current price and a change line whose sign, text colour
 * and row background all follow whether diffMoney is above zero. Each constructor inflates the
 * layout into this LinearLayout, so viewbinding is set before any caller can reach setData.
 */
package com.lanbera.economy.ui.quotation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lanbera.economy.bean.StockIndexBean
import com.lanbera.economy.databinding.ViewStockPointBinding
import com.lanbera.economy.base.StockUpAndDownStateColor

class StockPointView : LinearLayout {

    /**
     * Pale row backgrounds: the first for a rise, the second for a flat or falling value.
     */
    private var upColor = 0xFFFFEFEF.toInt()
    private var downColor = 0xFFD7FDD9.toInt()

    lateinit var viewbinding: ViewStockPointBinding

    constructor(context: Context) : super(context) {
        viewbinding = ViewStockPointBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        viewbinding = ViewStockPointBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        viewbinding = ViewStockPointBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * The diffMoney > 0 test is run three times, so zero counts as down. For example, diffMoney
     * 12.5 and diffRate 0.8 give "+12.5\t0.8%" in up colours, while a negative diffMoney gets no
     * added sign, so the minus shown is the value's own.
     */
    fun setData(stockPoint: StockIndexBean) {
        viewbinding.tvTitle.text = stockPoint.name
        viewbinding.tvNum1.text = stockPoint.nowPrice
        val sign = if (stockPoint.diffMoney.toDouble() > 0) {
            "+"
        } else {
            ""
        }
        val bg = if (stockPoint.diffMoney.toDouble() > 0) {
            upColor
        } else {
            downColor
        }
        viewbinding.llContent.setBackgroundColor(bg)
        val textColor = if (stockPoint.diffMoney.toDouble() > 0) {
            StockUpAndDownStateColor.UP
        } else {
            StockUpAndDownStateColor.DOWN
        }
        viewbinding.tvNum1.setTextColor(textColor)
        viewbinding.tvNum2.setTextColor(textColor)
        viewbinding.tvNum2.text = "${sign}${stockPoint.diffMoney}\t${stockPoint.diffRate}%"
    }

}
