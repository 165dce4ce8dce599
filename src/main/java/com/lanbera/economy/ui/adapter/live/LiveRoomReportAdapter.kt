/*
 * Lists report reasons as single-choice rows and highlights the row whose position equals
 * selPosition. Assigning selPosition redraws both the new and the previous row, so only one row
 * stays highlighted.
 */
package com.lanbera.economy.ui.adapter.live

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.ReportBean

/**
 * 直播间举报
 */
class LiveRoomReportAdapter : BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_list_live_room_report) {

    var selPosition: Int = 0
        set(position) {
            // The old value is kept before it is overwritten so both rows can be refreshed.
            // Choosing the current position again just refreshes that row twice.
            val lastPosition = field
            field = position
            notifyItemChanged(position)
            notifyItemChanged(lastPosition)
        }

    override fun convert(holder: BaseViewHolder, item: ReportBean) {
        holder.setText(R.id.tv_content, item.title)
        holder.setBackgroundColor(R.id.tv_content,
            if (selPosition == holder.adapterPosition) {
                Color.parseColor("#FF7474")
            } else {
                Color.parseColor("#302a29")
            }
        )
        // The selected row gets white text on a red background. The others get grey text on a dark
        // background.
        holder.setTextColor(R.id.tv_content, if (selPosition == holder.adapterPosition) Color.WHITE else Color.parseColor("#666666"))
    }
}
