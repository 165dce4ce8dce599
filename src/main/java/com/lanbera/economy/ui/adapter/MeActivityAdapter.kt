/*
 * Shows activity cards with a name and cover image. When widthBl is non-zero, each card's width is
 * set to that fraction of the screen width.
 */
package com.lanbera.economy.ui.adapter

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.SystemActivityBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class MeActivityAdapter :
    BaseQuickAdapter<SystemActivityBean, BaseViewHolder>(R.layout.item_list_me_activity) {

    /**
     * Divisor applied to screen width; 0.0 keeps the layout's own width.
     */
    var widthBl: Double = 0.0

    override fun convert(holder: BaseViewHolder, item: SystemActivityBean) {
        // This setting applies only as rows bind, so rows already on screen keep their old width
        // until they are rebound.
        if (widthBl != 0.0) {
            holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
                // For example, a screen 1080 px wide with widthBl 2.5 gives cards 432 px wide.
                width = (ScreenUtils.getScreenWidth() / widthBl).toInt()
            }
        }
        holder.setText(R.id.tv_title, item.name).getImageView(R.id.iv_pic).loadUrl(item.coverUrl)
    }
}
