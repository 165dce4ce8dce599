/*
 * Fills one item_list_topic_details_tags chip per StockListsBean, writing its stockName into
 * tv_title with a leading "#".
 */
package com.lanbera.economy.ui.adapter.topic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.StockListsBean

/**
 * Related topics of a topic, one "#name" chip each.
 */
class TopicTagsAdapter : BaseQuickAdapter<StockListsBean, BaseViewHolder>(R.layout.item_list_topic_details_tags) {
    override fun convert(holder: BaseViewHolder, item: StockListsBean) {
        // A stockName of "AI" shows as "#AI".
        holder.setText(R.id.tv_title, "#${item.stockName}")
    }
}
