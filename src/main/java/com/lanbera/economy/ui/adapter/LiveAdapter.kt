/*
 * Binds live-stream entries with title, nickname, cover and avatar. It reuses item_list_discover3,
 * the same layout DiscoverAdapter uses for itemType 2.
 */
package com.lanbera.economy.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.LiveInfoBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class LiveAdapter :
    BaseQuickAdapter<LiveInfoBean, BaseViewHolder>(R.layout.item_list_discover3) {


    override fun convert(holder: BaseViewHolder, item: LiveInfoBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_nickname, item.nickName)
            .getImageView(R.id.iv_cover).loadUrl(item.coverUrl)
        holder.getImageView(R.id.civ_header).loadUrl(item.avatar)

    }
}
