/*
 * Binds reply rows inside a comment's nested list: avatar, like state and count, content, time,
 * and an author badge when the replier is the media owner. Header, like and reply taps are
 * reported as child clicks.
 */
package com.lanbera.economy.ui.adapter.course

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

class LessonCommentChildAdapter(resId:Int=R.layout.item_list_tx_video_comment_child):
    BaseQuickAdapter<MediaCommentReplyBean, BaseViewHolder>(resId) {

    init {
        addChildClickViewIds(R.id.civ_header, R.id.ll_like,R.id.tv_replay)
    }
    override fun convert(holder: BaseViewHolder, item: MediaCommentReplyBean) {
        holder.getImageView(R.id.civ_header).loadUrl(item.replierAvatar)
        holder.getView<ImageView>(R.id.iv_like).isSelected = item.isLiked == 1
        holder.setText(R.id.tv_nickname, item.replierNickName)
            .setText(R.id.tv_content, item.content)
            .setText(R.id.iv_like_num, item.likeCounts.toString())
            .setText(R.id.tv_time, item.createTime)
            .setVisible(R.id.tv_is_author,item.mediaUserId==item.replierId)

        // A nonzero receiverId marks a reply to another user, so the nickname line becomes
        // "replier 回复 receiver"; zero keeps the plain replier name.
        if(item.receiverId!=0){
            holder.setText(R.id.tv_nickname, "${item.replierNickName} 回复 ${item.receiverNickName}")
        }
    }
}
