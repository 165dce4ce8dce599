/*
 * Binds HotMasterBean items into teacher rows showing the real name, the position and a cover
 * image loaded from coverUrl.
 */
package com.lanbera.economy.ui.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.HotMasterBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class TeacherAdapter : BaseQuickAdapter<HotMasterBean, BaseViewHolder>(R.layout.item_list_teacher) {
    override fun convert(holder: BaseViewHolder, item: HotMasterBean) {
        holder.setText(R.id.tv_title, item.realName)
            .setText(R.id.tv_des, item.position)
            .getImageView(R.id.iv_pic).loadUrl(item.coverUrl)
    }
}
