/*
 * Shows each TagBean in an item_list_tag row as its name prefixed by '#', such as #news for a tag
 * named news.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.TagBean

class TagsAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_list_tag) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {

        holder.setText(R.id.tv_tag, "#${item.name}")

    }

}
