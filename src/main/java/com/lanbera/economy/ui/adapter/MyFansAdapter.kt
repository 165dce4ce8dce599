/*
 * Lists followers with avatar and nickname plus a status button whose taps reach the child-click
 * listener. The button's text, colour and selected state depend only on whether isFollowedTogether
 * equals 1.
 */
package com.lanbera.economy.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class MyFansAdapter : BaseQuickAdapter<FlowInfoBean, BaseViewHolder>(R.layout.item_list_fans){

    init {
        // This registration makes tv_status taps reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: FlowInfoBean) {
        holder.setText(R.id.tv_nickname, item.nickName)
            .getImageView(R.id.civ_header).loadUrl(item.avatar)

        // Both branches set text, colour and selected state together, so a recycled row never
        // keeps the previous user's status styling. A value of 1 gives the mutual label in
        // #999999, unselected. Any other value gives the follow-back label in #ff3d3d, selected.
        if (item.isFollowedTogether == 1) {
            holder
                .setText(R.id.tv_status, "已互关")
                .setTextColor(R.id.tv_status, Color.parseColor("#999999"))
                .getView<TextView>(R.id.tv_status).isSelected = false

        }else{
            holder
                .setText(R.id.tv_status, "回关")
                .setTextColor(R.id.tv_status, Color.parseColor("#ff3d3d"))
                .getView<TextView>(R.id.tv_status).isSelected = true
        }

    }

}
