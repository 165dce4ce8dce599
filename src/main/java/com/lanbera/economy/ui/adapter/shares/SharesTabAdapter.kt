/*
 * Renders StockSortTypeBean tabs, sizing each as a fraction of screen width and marking one
 * position selected; setting selIndex redraws both the old and new tabs so only one stays
 * highlighted.
 */
package com.lanbera.economy.ui.adapter.shares

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.StockSortTypeBean

class SharesTabAdapter() :
    BaseQuickAdapter<StockSortTypeBean, BaseViewHolder>(R.layout.item_list_tab_shares) {
    /**
     * Divisor of screen width per tab: 4.0 on a 1080px screen gives 270px per tab, while 0.0 keeps
     * the layout's own width.
     */
    var widthBl: Double = 4.0

    var selIndex: Int = 0
        set(value) {
            val lastIndex = field
            field = value
            notifyItemChanged(value)
            notifyItemChanged(lastIndex)
        }

    override fun convert(holder: BaseViewHolder, item: StockSortTypeBean) {
        if (widthBl != 0.0) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = (ScreenUtils.getScreenWidth() / widthBl).toInt()
            holder.itemView.layoutParams = layoutParams
        }
        holder.itemView.isSelected = holder.adapterPosition == selIndex
        holder.setText(R.id.tv_title, item.name)
    }
}
