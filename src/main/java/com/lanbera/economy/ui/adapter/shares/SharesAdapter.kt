/*
 * Binds each SharesRecommendBean to a row with name, code, price and a signed percentage change,
 * and marks the row selected when the change is negative.
 */
package com.lanbera.economy.ui.adapter.shares

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.SharesRecommendBean

class SharesAdapter() :
    BaseQuickAdapter<SharesRecommendBean, BaseViewHolder>(R.layout.item_list_shares) {
    override fun convert(holder: BaseViewHolder, item: SharesRecommendBean) {
        holder.itemView.isSelected = item.diffRate < 0.0
        // Only positive values get a plus sign: 1.5 gives "+1.5%", -0.3 gives "-0.3%", and 0.0
        // gives "0.0%".
        val rd = if (item.diffRate > 0.0) "+${item.diffRate}%" else "${item.diffRate}%"
        holder.setText(R.id.tv_stock_name, item.stockName)
            .setText(R.id.tv_stock_id, item.stockCode)
            .setText(R.id.tv_num, item.nowPrice.toString())
            .setText(R.id.stv_rd, rd)
    }
}
