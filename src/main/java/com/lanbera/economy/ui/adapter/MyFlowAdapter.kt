/*
 * Lists followed users with avatar, name, intro and a status button whose taps reach the
 * child-click listener. The button label is decided in two passes: first from isFollowedTogether,
 * then overridden when isFlow is false, which also marks the button as selected.
 */
package com.lanbera.economy.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class MyFlowAdapter : BaseQuickAdapter<FlowInfoBean, BaseViewHolder>(R.layout.item_list_flow) {

    init {
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: FlowInfoBean) {
        holder.setText(R.id.tv_name, item.nickName)
            .setText(R.id.tv_des, item.intro)
            .getImageView(R.id.civ_header).loadUrl(item.avatar)

        // This first pass picks between the two followed labels; the second pass below can replace
        // it.
        if (item.isFollowedTogether == 1) {
            holder.setText(R.id.tv_status, "已互关")
        } else {
            holder.setText(R.id.tv_status, "已关注")
        }

        // Because this check runs last, isFlow false wins even when isFollowedTogether is 1. For
        // example, (1, false) shows the follow label and sets the button selected.
        if (!item.isFlow) {
            holder.setText(R.id.tv_status, "关注")
            holder.getView<TextView>(R.id.tv_status).isSelected = true
        } else {
            holder.getView<TextView>(R.id.tv_status).isSelected = false
        }
    }
}
