/*
 * Fills one item_list_search_find cell per TagBean in the adapter's data, setting only its name
 * into tv_search. No other field of the tag is shown.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.TagBean

/**
 * 探索发现: one hot tag name a cell.
 */
class SearchFindAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_list_search_find) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.tv_search, item.name)
    }
}
