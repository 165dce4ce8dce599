/*
 * Fills one item_list_history chip per HistoryBean in the adapter's data, with only the bean's
 * name set into tv_title. The chips follow the order of the data list.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.HistoryBean

/**
 * Search history: one earlier keyword a chip.
 */
class SearchHistoryAdapter : BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.item_list_history) {
    override fun convert(holder: BaseViewHolder, item: HistoryBean) {
        holder.setText(R.id.tv_title, item.name)
    }
}
