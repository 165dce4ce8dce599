/*
 * Binds each CourseBean into a course list row with a title, a master name·position line, a
 * description built from the latest issue number (parse) and popularity, and a cover image loaded
 * from coverUrl.
 */
package com.lanbera.economy.ui.adapter.course

import com.blankj.utilcode.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.CourseBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class CourseAdapter : BaseQuickAdapter<CourseBean, BaseViewHolder>(R.layout.item_list_course) {
    override fun convert(holder: BaseViewHolder, item: CourseBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_name, "${item.masterName}·${item.position}")
            .setText(R.id.tv_des, "更新至第${item.parse}期｜${item.popularity}人在学")
            .getImageView(R.id.iv_pic).loadUrl(item.coverUrl)
    }

    private fun popularNum(num: Int): String{
        return when {
            num < 1000 -> num.toString()
            num in 1000 .. 9999 -> "${num/1000}千"
            num > 10000 -> "${ NumberUtils.format(num / 10000.0,2)}万"
            else ->""
        }
    }
}
