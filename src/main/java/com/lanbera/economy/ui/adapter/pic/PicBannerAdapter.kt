/*
 * Loads each String entry as an image into the iv_pic view of an item_list_pic_banner row, giving
 * one banner page per list entry.
 */
package com.lanbera.economy.ui.adapter.pic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class PicBannerAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_pic_banner) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getImageView(R.id.iv_pic).loadUrl(item)
    }
}
