/*
 * Shows each FlowInfoBean as a row with nickname and avatar, and registers tv_status for child
 * clicks so the host can react to taps. convert never sets tv_status itself.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.FlowInfoBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class SearchFriendAdapter :
    BaseQuickAdapter<FlowInfoBean, BaseViewHolder>(R.layout.item_list_search_friend) {
    init {
        addChildClickViewIds(R.id.tv_status)
    }

    override fun convert(holder: BaseViewHolder, item: FlowInfoBean) {

        holder.setText(R.id.tv_name, item.nickName)
        holder.getImageView(R.id.civ_header).loadUrl(item.avatar)

    }

}
