/*
 * Binds TigerStockBean rows into the same layout as SharesAdapter, showing a preformatted rate
 * string and the buyIn value, with selected state marking negatives.
 */
package com.lanbera.economy.ui.adapter.shares

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.TigerStockBean

class TigerStockAdapter() : BaseQuickAdapter<TigerStockBean, BaseViewHolder>(R.layout.item_list_shares) {
    override fun convert(holder: BaseViewHolder, item: TigerStockBean) {
        // The row uses the numeric diffRate, while the text views below test their strings for a
        // minus sign.
        holder.itemView.isSelected = item.diffRate < 0.0
        holder.setText(R.id.tv_stock_name, item.stockName)
            .setText(R.id.tv_stock_id, item.stockCode)
            .setText(R.id.tv_num, item.diffRateString)
            .setText(R.id.stv_rd, item.buyIn)
        holder.getView<View>(R.id.tv_num).isSelected = item.diffRateString.contains("-")
        holder.getView<View>(R.id.card_rd).isSelected = item.buyIn.contains("-")
    }
}
