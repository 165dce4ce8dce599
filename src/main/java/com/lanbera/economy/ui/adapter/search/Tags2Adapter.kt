/*
 * Shows each TagBean as '#' plus its name, with a play-count line; e.g. a playCounts of 300 is
 * displayed as 300次播放.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.TagBean

class Tags2Adapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_list_tag2) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.tv_tag, "#${item.name}")
            .setText(R.id.tv_des, "${item.playCounts}次播放")
    }

}
