/*
 * Binds CourseCategoryBean items into rows showing a name and cover image, and can size each row
 * to a fraction of the screen width.
 */
package com.lanbera.economy.ui.adapter.course

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.CourseCategoryBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class CourseCategoryAdapter :
    BaseQuickAdapter<CourseCategoryBean, BaseViewHolder>(R.layout.item_list_course_category) {

    var widthBl = 4.0  //屏幕占比  默认4
    override fun convert(holder: BaseViewHolder, item: CourseCategoryBean) {
        // widthBl is the divisor: with the default 4.0 on a 1080 px screen, each item is 270 px
        // wide. A value of 0.0 skips resizing and keeps the layout's own width.
        if (widthBl != 0.0) {
            var params: ViewGroup.LayoutParams = holder.itemView.layoutParams
            params.width = (ScreenUtils.getScreenWidth() / widthBl).toInt()
            holder.itemView.layoutParams = params
        }

        holder.setText(R.id.tv_title, item.name)
            .getImageView(R.id.iv_pic).loadUrl(item.coverUrl)
    }
}
