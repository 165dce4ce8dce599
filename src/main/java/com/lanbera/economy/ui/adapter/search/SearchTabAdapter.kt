/*
 * Draws a row of text tabs, each sized to a fixed share of the screen width. The tab at selIndex
 * gets dark text and a visible view_tab marker, and the rest get grey text.
 */
package com.lanbera.economy.ui.adapter.search

import android.graphics.Color
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R

class SearchTabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_search_tab) {
    /**
     * Divisor of the screen width for each tab. With 5.5, a 1080 px screen gives tabs of 196 px,
     * so about five and a half fit at once; 0.0 leaves the layout width untouched.
     */
    private var widthBl: Double = 5.5

    var selIndex: Int = 0
        set(value) {
            val lastIndex = field
            field = value
            notifyItemChanged(value)
            notifyItemChanged(lastIndex)
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        if (widthBl != 0.0) {
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = (ScreenUtils.getScreenWidth() / widthBl).toInt()
            holder.itemView.layoutParams = layoutParams
        }

        holder.setText(R.id.tv_title, item)
            .setTextColor(R.id.tv_title, Color.parseColor(if(holder.adapterPosition == selIndex) "#222222" else "#999999"))
            .setVisible(R.id.view_tab, holder.adapterPosition == selIndex)
    }
}
