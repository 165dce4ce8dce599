/*
 * Draws one indicator per list entry and marks only the entry at selIndex as selected. The Int
 * item values are never read, so only the size of the list matters.
 */
package com.lanbera.economy.ui.adapter.pic

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.ext.getImageView

class BannerIndicatorAdapter() :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_list_banner_pic_indicator) {

    var selIndex = 0
        set(value) {
            val lastIndex = field
            field = value
            notifyItemChanged(value)
            notifyItemChanged(lastIndex)
        }


    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.getImageView(R.id.iv_indicator).isSelected = holder.adapterPosition == selIndex
    }
}
