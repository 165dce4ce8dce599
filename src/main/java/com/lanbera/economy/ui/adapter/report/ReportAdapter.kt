/*
 * Lists report reasons as single-choice rows. The row at selPosition is drawn highlighted and all
 * others plain, and setting selPosition refreshes both the old and the new row.
 */
package com.lanbera.economy.ui.adapter.report

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.ReportBean

class ReportAdapter :
    BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_list_report) {
    var selPosition: Int = 0
        set(value) {
            val lastPosition = field
            field = value
            notifyItemChanged(value)
            notifyItemChanged(lastPosition)
        }


    override fun convert(holder: BaseViewHolder, item: ReportBean) {

        holder.setText(R.id.tv_content, item.title)
        // The selected row gets a 0xffff7474 background with white text, since -0x1 is 0xFFFFFFFF.
        // Every other row gets a white background with 0xFF666666 text.
        holder.setBackgroundColor(
            R.id.tv_content,
            if (selPosition != holder.adapterPosition) -0x1 else 0xffff7474.toInt()
        )
        holder.setTextColor(
            R.id.tv_content,
            if (selPosition != holder.adapterPosition) 0xFF666666.toInt() else -0x1
        )
    }
}
