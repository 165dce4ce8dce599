/*
 * Renders a row of text tabs in which only the tab at selIndex shows its indicator and darker
 * title colour. Changing selIndex redraws just the old and new tabs.
 */
package com.lanbera.economy.ui.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R

class UserHomeTabAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_user_home_tab) {

    var selIndex = 0
        set(value) {
            val old = field
            field = value
            // Both positions are refreshed so the old tab loses its styling; starting at 0 makes
            // the first tab selected.
            notifyItemChanged(value)
            notifyItemChanged(old)
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<View>(R.id.view_tab).visibility =
            if (holder.adapterPosition == selIndex) View.VISIBLE else View.INVISIBLE

        holder.setText(R.id.tv_title, item)
            .setTextColor(
                R.id.tv_title,
                Color.parseColor(if (holder.adapterPosition == selIndex) "#222222" else "#666666")
            )
    }
}
