/*
 * Shows the live room's contributing users, each with an avatar and a contribution value. The
 * row's adapter position picks the value's text colour and background badge. gxTextColor and gxBg
 * both treat the first three positions separately from everything after them.
 */
package com.lanbera.economy.ui.adapter.live

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.live.RankUserBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

/**
 * 直播间贡献用户
 */
class LiveRoomUserGxAdapter : BaseQuickAdapter<RankUserBean, BaseViewHolder>(R.layout.item_live_room_user) {

    override fun convert(holder: BaseViewHolder, item: RankUserBean) {
        holder.getView<TextView>(R.id.tv_contribution_value).let {
            it.setTextColor(gxTextColor(holder.adapterPosition))
            it.setBackgroundResource(gxBg(holder.adapterPosition))

            // The displayed number is the item's liveScore. The position only affects styling.
            it.text = "${item.liveScore}"
        }

        holder.getImageView(R.id.civ_header).let {
            it.loadUrl(item.avatar)
        }
    }

    /**
     * Positions 0 and 2 share one text colour, position 1 has its own, and every later position is
     * white.
     */
    private fun gxTextColor(position: Int): Int {
        return when (position){
            0 -> Color.parseColor("#9b410b")
            1 -> Color.parseColor("#1a4e67")
            2 -> Color.parseColor("#9b410b")
            else -> {
                Color.WHITE
            }
        }
    }
    /**
     * Each of the first three positions has its own background drawable. Position 3 onward all
     * share live_room_user_hot4.
     */
    private fun gxBg(position: Int): Int {
        return when (position){
            0 -> R.drawable.live_room_user_hot1
            1 -> R.drawable.live_room_user_hot2
            2 -> R.drawable.live_room_user_hot3
            else -> {
                R.drawable.live_room_user_hot4
            }
        }
    }
}
