/*
 * Fills each fan-group row from a FansGroupVoBean. The avatar loads through the project's loadUrl
 * extension, and the name, member count and introduction go into text views.
 */
package com.lanbera.economy.ui.adapter.fans

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.FansGroupVoBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

/**
 * 粉丝群列表
 */
class FansGroupAdapter : BaseQuickAdapter<FansGroupVoBean, BaseViewHolder>(R.layout.item_list_fans_group) {
    override fun convert(holder: BaseViewHolder, item: FansGroupVoBean) {
        holder.getImageView(R.id.civ_header).loadUrl(item.faceUrl)

        // The member count gets the 人 suffix, so a count of 12 reads as "12人".
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_num, "${item.memberNumber}人")
            .setText(R.id.tv_des, item.introduction)
    }
}
