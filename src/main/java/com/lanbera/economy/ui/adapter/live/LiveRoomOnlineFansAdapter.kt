/*
 * Shows the live room's online users as a ranked list with load-more paging. The rank number and
 * its colour come from the row's adapter position. The nickname, score, avatar and sex icon come
 * from the LiveUserDetailBean.
 */
package com.lanbera.economy.ui.adapter.live

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.live.LiveUserDetailBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

/**
 * 直播间在线用户列表
 */
class LiveRoomOnlineFansAdapter : BaseQuickAdapter<LiveUserDetailBean, BaseViewHolder>(R.layout.item_list_live_room_fans),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LiveUserDetailBean) {
        holder.getView<TextView>(R.id.tv_num).let {
            it.setTextColor(gxTextColor(holder.adapterPosition))

            // The rank is the zero-based position plus one, so the first row reads 1.
            it.text = "${holder.adapterPosition + 1}"
        }

        holder.setText(R.id.tv_nickname, item.nickName)
            .setText(R.id.tv_value, "${item.userScore}")

        holder.getImageView(R.id.civ_header).loadUrl(item.avatar)

        holder.getImageView(R.id.iv_sex).let {
            // sex values 0 and 2 both show the woman icon and 1 shows the man icon. Any other
            // value leaves the image view as it was.
            when (item.sex) {
                0 -> it.setImageResource(R.drawable.live_room_sex_woman)
                1 -> it.setImageResource(R.drawable.live_room_sex_man)
                2 -> it.setImageResource(R.drawable.live_room_sex_woman)
            }
        }
    }

    /**
     * Positions 0, 1 and 2 get red, orange and yellow. Position 3 and beyond get grey.
     */
    private fun gxTextColor(position: Int): Int {
        return when (position) {
            0 -> Color.parseColor("#ff3d3d")
            1 -> Color.parseColor("#ff630b")
            2 -> Color.parseColor("#ffc529")
            else -> {
                Color.parseColor("#999999")
            }
        }
    }
}
