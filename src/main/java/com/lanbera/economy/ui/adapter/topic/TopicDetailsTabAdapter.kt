/*
 * Binds string tab titles to item views, highlighting the row whose position equals selIndex with
 * a visible indicator and darker text; setting selIndex rebinds both the old and new rows so only
 * one stays highlighted.
 */
package com.lanbera.economy.ui.adapter.topic

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R

class TopicDetailsTabAdapter  : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_user_home_tab){

    //设置条目宽度比例
    var widthBl = 2.0

    var selIndex = 0
        set(value) {
            val oldIndex = field
            field = value
            notifyItemChanged(field)
            notifyItemChanged(oldIndex)
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<View>(R.id.view_tab).visibility = if (holder.adapterPosition == selIndex) View.VISIBLE else View.INVISIBLE
        holder.setText(R.id.tv_title,item)
            .setTextColor(R.id.tv_title,if (holder.adapterPosition == selIndex) Color.parseColor("#222222")  else Color.parseColor("#666666") )

        // A value of 0.0 keeps the layout's own width; otherwise the width is the screen width
        // divided by widthBl, e.g. 2.0 on a 1080-pixel screen gives 540-pixel items.
        if (widthBl != 0.0) {
            val layoutParams =  holder.itemView.layoutParams
            layoutParams.width = (ScreenUtils.getScreenWidth() / widthBl).toInt()
            holder.itemView.layoutParams = layoutParams
        }

    }


}
