/*
 * Binds each MusicBean to an item_list_video_music row: the cover is loaded from coverUrl into
 * iv_pic, and name and duration are written as text to the title and time views.
 */
package com.lanbera.economy.ui.adapter.music

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.MusicBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class MusicAdapter :
    BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.item_list_video_music) {
    override fun convert(holder: BaseViewHolder, item: MusicBean) {
        holder.getImageView(R.id.iv_pic).loadUrl(item.coverUrl)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_time, item.duration)

    }


}
