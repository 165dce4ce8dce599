/*
 * Binds StockBoardBean rows; zstype picks the first figure, showing strength when it is 7 and
 * otherwise a rate colored by sign, while the other fields and their minus-sign flags bind the
 * same way in both modes.
 */
package com.lanbera.economy.ui.adapter.shares

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.StockBoardBean

class StockBoardAdapter() :
    BaseQuickAdapter<StockBoardBean, BaseViewHolder>(R.layout.item_list_stock_board) {
    /**
     * Read on each bind, so changing it affects only rows bound afterwards.
     */
    var zstype: Int = 7
    override fun convert(holder: BaseViewHolder, item: StockBoardBean) {
        if (zstype == 7) {
            // Strength is truncated, so 85.7 shows as 85; each branch sets a color so a recycled
            // row never keeps the other mode's color.
            holder.setText(R.id.tv_num1, item.strength.toInt().toString())
                .setTextColor(R.id.tv_num1, Color.parseColor("#999999"))
        } else {
            holder.setText(R.id.tv_num1, item.increaseRate)
            if (item.increaseRate.contains("-")) {
                holder.setTextColor(R.id.tv_num1, Color.parseColor("#27B154"))
            } else {
                holder.setTextColor(R.id.tv_num1, Color.parseColor("#F04848"))
            }
        }

        holder.setText(R.id.tv_stock_name, item.stockName)
            .setText(R.id.tv_stock_id, item.stockCode)
            .setText(R.id.tv_num2, item.increaseSpeed)
            .setText(R.id.stv_rd, item.mainForce)

        holder.getView<View>(R.id.tv_num2).isSelected = item.increaseSpeed.contains("-")
        holder.getView<View>(R.id.card_rd).isSelected = item.mainForce.contains("-")
    }
}
