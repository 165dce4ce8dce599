/*
 * Binds each TagBean to a tag row showing the name prefixed by '#', a work count built from
 * mediaNum, and a cover image from coverUrl.
 */
package com.lanbera.economy.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.TagBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class SearchTagsAdapter : BaseQuickAdapter<TagBean, BaseViewHolder>(R.layout.item_list_search_tag) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {

        holder.setText(R.id.tv_tag, "#${item.name}")
            .setText(R.id.tv_counts, "${item.mediaNum}个作品")
        holder.getImageView(R.id.iv_pic).loadUrl(item.coverUrl)

    }

}
