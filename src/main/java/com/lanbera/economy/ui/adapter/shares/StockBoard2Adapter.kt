/*
 * Binds StockBean rows with name, code, price, rate and speed, flagging each negative figure by
 * setting that text view selected.
 */
package com.lanbera.economy.ui.adapter.shares

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.StockBean

class StockBoard2Adapter() : BaseQuickAdapter<StockBean, BaseViewHolder>(R.layout.item_list_stock_board_details) {
    override fun convert(holder: BaseViewHolder, item: StockBean) {

        holder.setText(R.id.tv_stock_name, item.stockName)
            .setText(R.id.tv_stock_id, item.stockCode)
            .setText(R.id.tv_num1, item.price.toString())
            .setText(R.id.tv_num2, item.increaseRate)
            .setText(R.id.tv_num3, item.increaseSpeed)

        // Price is tested numerically, while rate and speed arrive as strings, so their sign is
        // found by looking for a minus character.
        holder.getView<View>(R.id.tv_num1).isSelected = item.price < 0.0
        holder.getView<View>(R.id.tv_num2).isSelected = item.increaseRate.contains("-")
        holder.getView<View>(R.id.tv_num3).isSelected = item.increaseSpeed.contains("-")
    }
}
