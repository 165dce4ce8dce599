/*
 * Binds each top-level comment row. When a comment's replies are opened, the row gets a new nested
 * reply adapter in its inner list; otherwise the inner list is cleared. The nested adapter's row
 * layout is picked to match this adapter's layout. The child click callback reaches replies only
 * if it is assigned before rows bind. Reply counts decide whether the bottom expand row shows and
 * what its label says.
 */
package com.lanbera.economy.ui.play.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lib.core.removeAnimation
import com.lib.core.vertical
import com.lanbera.economy.R
import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadUrl

/**
 * Description: 视频播放-腾讯云
 */
class TxCommentAdapter(private val resId: Int = R.layout.item_list_tx_video_comment) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(resId), LoadMoreModule {
    /**
     * Passed to every nested reply adapter built in convert. If a row binds before this is
     * assigned, the isInitialized check skips it, and that row's replies get no click listener.
     */
    lateinit var onChildItemClickCallBack: OnItemChildClickListener

    init {
        addChildClickViewIds(R.id.civ_header, R.id.ll_like, R.id.tv_replay, R.id.ll_bottom_replay)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        if (item.openReplay) {
            val childAdapter =
                if (resId == R.layout.item_list_tx_video_comment) TxCommentChildAdapter() else TxCommentChildAdapter(R.layout.item_list_tx_video_comment_child_white)
            childAdapter.setNewInstance(item.mediaCommentReply.toMutableList())
            if (::onChildItemClickCallBack.isInitialized) {
                childAdapter.setOnItemChildClickListener(onChildItemClickCallBack)
            }
            val listContent = holder.getView<RecyclerView>(R.id.list_content)
            listContent.vertical().removeAnimation()
            listContent.adapter = childAdapter
        } else {
            // Rows are recycled, so clearing the adapter keeps a collapsed comment from showing
            // replies bound for an earlier comment.
            holder.getView<RecyclerView>(R.id.list_content).adapter = null
        }
        holder.getImageView(R.id.civ_header).loadUrl(item.avatar)
        // Zero likes shows a fixed text label; any other count shows the number.
        val likeNum = if (item.likeCounts == 0) "赞" else item.likeCounts
        holder.getView<ImageView>(R.id.iv_like).isSelected = item.isLiked == 1
        holder.setText(R.id.tv_nickname, item.nickName).setText(R.id.tv_comment, item.content)
            .setText(R.id.iv_like_num, "$likeNum").setText(R.id.tv_time, item.createTime)
            .setVisible(R.id.tv_is_author, item.mediaUserId == item.commenterId)
            .setGone(R.id.ll_bottom_replay, !showBottomReplay(item))
            .setText(R.id.tv_comment_num, moreCommentStr(item))
        showBottomReplay(item)
    }

    /**
     * Open with 3 of 5 replies loaded gives 3 < 5, so the row shows. Open with all 5 loaded hides
     * it. Collapsed shows it only when count > 0.
     */
    private fun showBottomReplay(item: CommentBean): Boolean {
        if (item.openReplay) {
            return item.mediaCommentReply.size < item.count
        }
        return item.count > 0
    }

    private fun moreCommentStr(item: CommentBean): String {
        if (item.openReplay) {
            return "展开更多信息"
        } else {
            return "展开${item.count}条信息"
        }
    }

    /**
     * An empty list comes back as is. Otherwise toIndex is clamped to size, so size 3 with (0, 5)
     * gives subList(0, 3). fromIndex is not clamped.
     */
    private fun <T> List<T>.snSub(fromIndex: Int, toIndex: Int): List<T> {
        return if (size == 0) {
            this
        } else {
            if (toIndex < size) {
                this.subList(fromIndex, toIndex)
            } else {
                this.subList(fromIndex, size)
            }
        }
    }
}
