/*
 * Binds each TagBean search result to a row with its name, stock code and a follow-state label.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.TagBean

class SearchSharesAdapter() : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_list_search_shares) {

    override fun convert(holder: BaseViewHolder, item: TagBean) {

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_code, item.stockCode)
            .setText(R.id.stv_add, if (item.isFollowed == 1) "已添加" else "加自选")
    }
}
