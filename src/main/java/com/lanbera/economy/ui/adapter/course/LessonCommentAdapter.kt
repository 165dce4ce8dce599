/*
 * Shows a paged list of comments, each with an optional nested reply list rendered by
 * LessonCommentChildAdapter. Taps on the header, like, reply and bottom expand area are reported
 * as child clicks. If onChildItemClickCallBack is assigned before binding, it is passed to each
 * nested adapter.
 */
package com.lanbera.economy.ui.adapter.course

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

class LessonCommentAdapter(private val resId:Int = R.layout.item_list_tx_video_comment_white):
    BaseQuickAdapter<CommentBean, BaseViewHolder>(resId),LoadMoreModule {

    init {
        addChildClickViewIds(R.id.civ_header, R.id.ll_like,R.id.tv_replay, R.id.ll_bottom_replay)
    }

    lateinit var onChildItemClickCallBack: OnItemChildClickListener
    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        if(item.openReplay){
            // Only the default dark parent layout gets the default child layout; any other resId
            // gets the white child layout.
            val adapter = if (resId==R.layout.item_list_tx_video_comment) LessonCommentChildAdapter() else LessonCommentChildAdapter(R.layout.item_list_tx_video_comment_child_white)
            adapter.setNewInstance(item.mediaCommentReply.toMutableList())
            // Without the callback, replies still display, but the nested adapter has no
            // child-click listener.
            if (::onChildItemClickCallBack.isInitialized)
                adapter.setOnItemChildClickListener(onChildItemClickCallBack)
            val recyclerView = holder.getView<RecyclerView>(R.id.list_content)
            recyclerView.vertical().removeAnimation()
            recyclerView.adapter = adapter
        } else {
            // Clearing the adapter stops a recycled row from showing an earlier comment's replies.
            holder.getView<RecyclerView>(R.id.list_content).adapter = null
        }

        holder.getImageView(R.id.civ_header).loadUrl(item.avatar)
        holder.getView<ImageView>(R.id.iv_like).isSelected = item.isLiked == 1
        holder.setText(R.id.tv_nickname, item.nickName)
            .setText(R.id.tv_comment, item.content)
            .setText(R.id.iv_like_num, item.likeCounts.toString())
            .setText(R.id.tv_time, item.createTime)
            .setVisible(R.id.tv_is_author,item.mediaUserId==item.commenterId)
            .setGone(R.id.ll_bottom_replay, !showBottomReplay(item))
            .setText(R.id.tv_comment_num, moreCommentStr(item))

        showBottomReplay(item)
    }

    /**
     * 展开 收起更多
     */
    private fun showBottomReplay(item: CommentBean): Boolean {
        // Collapsed with count 5, the expand area shows. Expanded with 3 of 5 replies loaded, it
        // still shows; with all 5 loaded, it is hidden.
        if (!item.openReplay && item.count > 0)
            return true

        return item.mediaCommentReply.size < item.count
    }

    private fun moreCommentStr(item: CommentBean): String{
        // Collapsed, the label carries the total, so count 5 gives 展开5条信息.
        return if (!item.openReplay) "展开${item.count}条信息" else "展开更多信息"
    }

    private fun <T> List<T>.snSub(fromIndex: Int, toIndex: Int): List<T> {
        if (this.size == 0)
            return this
        return if (toIndex < this.size) {
            this.subList(fromIndex, toIndex)
        } else {
            this.subList(fromIndex, this.size)
        }
    }
}
