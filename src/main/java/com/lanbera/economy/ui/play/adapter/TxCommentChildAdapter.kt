/*
 * Binds one reply row inside a comment's nested list: avatar, like state, name, content, time and
 * author badge. When the reply answers another reply, the plain nickname is then overwritten with
 * a styled line of the replier name, an icon and the receiver name. The click ids registered here
 * are dispatched through the listener that the parent comment adapter sets.
 */
package com.lanbera.economy.ui.play.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.smile.base.ui.dp
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

/**
 * Description: 视频播放-腾讯云
 */
class TxCommentChildAdapter(resId: Int = R.layout.item_list_tx_video_comment_child) :
    BaseQuickAdapter<MediaCommentReplyBean, BaseViewHolder>(resId){
    init {
        // The parent adapter sets the listener that handles these ids; this adapter only registers
        // them.
        addChildClickViewIds(R.id.civ_header, R.id.ll_like, R.id.tv_replay)
    }

    override fun convert(holder: BaseViewHolder, item: MediaCommentReplyBean) {
        holder.getImageView(R.id.civ_header).loadUrl(item.replierAvatar)
        // Zero likes shows a fixed text label instead of the count.
        val likeNum = if (item.likeCounts == 0) "赞" else item.likeCounts
        holder.getView<ImageView>(R.id.iv_like).isSelected = item.isLiked == 1
        holder.setText(R.id.tv_nickname,item.replierNickName)
            .setText(R.id.tv_content,item.content)
            .setText(R.id.iv_like_num,"$likeNum")
            .setText(R.id.tv_time,item.createTime)
            .setVisible(R.id.tv_is_author,item.mediaUserId == item.replierId)
        // Both ids must be non-zero. For a direct reply the nickname set above stays as it is.
        // SpanUtils.create() writes the built span into the TextView.
        if (item.receiverId != 0 && item.commentRepliedId != 0){
            SpanUtils.with(holder.getView(R.id.tv_nickname))
                .append(item.replierNickName)
                .appendSpace(6.dp)
                .appendImage(R.drawable.tx_comment_replay,SpanUtils.ALIGN_CENTER)
                .appendSpace(6.dp)
                .append(item.receiverNickName)
                .create()
        }
    }
}
