/*
 * Renders a ranked list of TagBean entries, numbering rows from 1 and showing name and stockCode.
 * The background of the number depends on the row's rank.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.TagBean

class SearchFind2Adapter :
    BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_list_search_find2) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.tv_num, (holder.adapterPosition + 1).toString())
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_code,item.stockCode)
            .setBackgroundColor(R.id.tv_num,getBgColor(holder.adapterPosition))
    }

    /**
     * Positions 0, 1 and 2 get their own colours, and every later position shares 0xFF999999. The
     * Long literals are narrowed with toInt(), so the alpha byte lands in the sign bit.
     */
    private fun getBgColor(adapterPosition: Int):Int {
        return when(adapterPosition){
            0-> 0xFFEE3E40
            1-> 0xFFEE633E
            2-> 0xFFEE943E
            else -> {0xFF999999}
        }.toInt()
    }

}
