/*
 * Binds LessonBean items into rows showing title, content, the watched percentage and a relative
 * creation time.
 */
package com.lanbera.economy.ui.adapter.course

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.LessonBean

class LessonAdapter : BaseQuickAdapter<LessonBean, BaseViewHolder>(R.layout.item_list_lesson) {
    override fun convert(holder: BaseViewHolder, item: LessonBean) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.tv_progress, "已观看${item.progress}%")
            .setText(R.id.tv_date, TimeUtils.getFriendlyTimeSpanByNow(item.createTime))
    }
}
