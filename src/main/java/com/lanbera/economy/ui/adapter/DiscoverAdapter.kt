/*
 * Renders a mixed feed where the layout is chosen by each MediaBean's itemType. Every type shares
 * title, nickname, verified badge, cover and avatar binding. Type 0 also shows a formatted
 * duration and city, type 1 shows only the city, and type 2 gets nothing beyond the shared fields.
 */
package com.lanbera.economy.ui.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.utils.DateTimeUtils

class DiscoverAdapter :
    BaseMultiItemQuickAdapter<MediaBean, BaseViewHolder>() {

    /**
     * Each itemType maps to its own layout, so any item type the feed can produce needs a
     * registration here.
     */
    init {
        addItemType(0, R.layout.item_list_discover2)
        addItemType(1, R.layout.item_list_discover1)
        addItemType(2, R.layout.item_list_discover3)
    }

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        holder.setText(R.id.tv_title, item.info.title)
            .setText(R.id.tv_nickname, item.info.nickName)
            .setVisible(R.id.iv_isVerified, item.info.isVerified == 1)
            .getImageView(R.id.iv_cover).loadUrl(item.info.coverUrl)

        holder.getImageView(R.id.civ_header).loadUrl(item.info.avatar)

        when (item.itemType) {
            0 -> {
                holder.setVisible(R.id.iv_address, item.info.city.isNotEmpty())
                    .setText(R.id.tv_time, DateTimeUtils.formatMs(item.info.duration * 1000L))
                // The address icon is shown only when city is non-empty, so an empty city leaves
                // just a blank text field.
                holder.setText(R.id.tv_address, item.info.city)
                    .setVisible(R.id.iv_address, item.info.city.isNotEmpty())
            }
            1 -> holder.setText(R.id.tv_address, item.info.city)
                .setVisible(R.id.iv_address, item.info.city.isNotEmpty())
        }
    }
}
