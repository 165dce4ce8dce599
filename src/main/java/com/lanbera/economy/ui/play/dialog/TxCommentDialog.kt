/*
 * Shows a media item's comments in a bottom sheet. It loads them page by page from MediaVm and
 * lets the user post comments, reply, expand reply threads and toggle likes. onCreate sets up the
 * list and listeners, then requests the first page; later pages come from the adapter's load-more
 * hook. Typing happens in a CommentDialog whose text is mirrored into tvComment, and tvSend
 * forwards that text to whichever dialog was opened last. mMediaInfoBean and viewModel are
 * lateinit and are read during onCreate, so both must be assigned before the sheet is shown.
 */
package com.lanbera.economy.ui.play.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lib.core.removeAnimation
import com.lib.core.vertical
import com.smile.base.ui.dialog.BaseBottomSheetDialog
import com.lanbera.economy.R
import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.databinding.DialogTxCommentBinding
import com.lanbera.economy.ext.onItemChildClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.dialog.CommentDialog
import com.lanbera.economy.ui.play.adapter.TxCommentAdapter
import com.lanbera.economy.ui.play.adapter.TxCommentChildAdapter
import com.lanbera.economy.ui.play.loadmore.CustomLoadMoreView
import com.lanbera.economy.vm.MediaVm

class TxCommentDialog(context: Context) :
    BaseBottomSheetDialog<DialogTxCommentBinding>(context, R.style.ActionSheetDialogStyle2) {

    private val mTxCommentAdapter = TxCommentAdapter()

    /**
     * Next page to request from the server; fetchComment bumps it after every response, including
     * an empty one, so a refetch after the end asks for the page after that.
     */
    private var page = 1


    lateinit var mMediaInfoBean: MediaInfoBean
    lateinit var viewModel: MediaVm

    private var mCommentDialog: CommentDialog? = null


    /**
     * One lambda shared by every CommentDialog: it copies the draft into tvComment and shows
     * tvSend only while the draft is non-empty, e.g. "" hides it and "a" shows it.
     */
    private var commentTextChange = { text: String ->
        viewBinding.tvComment.text = text
        viewBinding.tvSend.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Only read by initViews for the title, so it must be set before onCreate; changing it later
     * leaves the title as it was.
     */
    var commentCounts = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
        fetchComment()
    }

    private fun initEvent() {
        viewBinding.tvComment.setOnClickListener {
            commentSubmit()
        }
        mTxCommentAdapter.loadMoreModule.setOnLoadMoreListener {
            fetchComment()
        }
        viewBinding.ivClose.setOnClickDebouncing {
            dismiss()
        }

        viewBinding.tvSend.setOnClickDebouncing {
            // Routes through the most recently created dialog's callback, so the same button posts
            // a top-level comment or a reply depending on which dialog was opened last; with no
            // dialog yet it does nothing.
            mCommentDialog?.sendBtnCallback?.invoke(viewBinding.tvComment.text.toString())
        }

        mTxCommentAdapter.onItemChildClick { adapter, view, position, commentBean ->
            when (view.id) {
                R.id.civ_header -> {
                    // 头像
                    ARouter.getInstance().build("/user/userhome/")
                        .withInt("userId", commentBean.commenterId)
                        .navigation()
                }
                R.id.ll_bottom_replay -> {
                    // 回复展开与隐藏
                    if (commentBean.openReplay.not()) {
                        commentBean.openReplay = true
                        adapter.notifyItemChanged(position)
                    } else {
                        viewModel.mediaCommentReplyList(
                            commentBean.commentId,
                            commentBean.mediaCommentReply.map { it.commentReplyId }.toList(),
                            1,
                        ) {
                            commentBean.mediaCommentReply =
                                commentBean.mediaCommentReply.toMutableList().apply { addAll(it) }
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
                R.id.ll_like -> {
                    // 评论 点赞
                    viewModel.saveOrUpdateCommentLike(
                        commentBean.isLiked,
                        commentBean.commentId
                    ) {
                        // isLiked is treated as 0 or 1, so 1 minus it flips the state: 0 becomes 1
                        // and likeCounts goes up by one, 1 becomes 0 and it goes down by one. The
                        // request is sent the old state before this flip runs.
                        commentBean.isLiked = 1 - commentBean.isLiked
                        if (commentBean.isLiked == 1) {
                            commentBean.likeCounts++
                        } else {
                            commentBean.likeCounts--
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
                R.id.tv_replay -> {
                    // 回复
                    replyToComment(adapter, commentBean, position)
                }
            }
        }

        // Clicks inside a comment's nested reply list arrive here with the nested adapter, which
        // is cast so its data and recyclerView can be used.
        mTxCommentAdapter.onChildItemClickCallBack = OnItemChildClickListener { adapter, view, position ->
            val mAdapter = adapter as TxCommentChildAdapter
            val mediaCommentReplyBean = mAdapter.data[position]
            when (view.id) {
                R.id.civ_header -> {
                    // 头像
                    ARouter.getInstance().build("/user/userhome/")
                        .withInt("userId", mediaCommentReplyBean.replierId)
                        .navigation()
                }
                R.id.ll_like -> {
                    // 回复 点赞
                    viewModel.saveOrUpdateCommentLike(
                        mediaCommentReplyBean.isLiked,
                        mediaCommentReplyBean.commentId,
                        mediaCommentReplyBean.commentReplyId
                    ) {
                        mediaCommentReplyBean.isLiked = 1 - mediaCommentReplyBean.isLiked
                        if (mediaCommentReplyBean.isLiked == 1) {
                            mediaCommentReplyBean.likeCounts++
                        } else {
                            mediaCommentReplyBean.likeCounts--
                        }
                        adapter.notifyItemChanged(position)
                    }
                }
                R.id.tv_replay -> {
                    // 回复
                    replyToReply(mAdapter, mediaCommentReplyBean)
                }
            }
        }
    }

    private fun initViews() {
        viewBinding.apply {
            tvTitle.text = "${commentCounts}条评论"
            listContent.vertical()
                .removeAnimation()
            listContent.adapter = mTxCommentAdapter
            mTxCommentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
            mTxCommentAdapter.loadMoreModule.enableLoadMoreEndClick = true
        }
    }

    /**
     * Records which kind of dialog was opened last: 1 for a top-level comment, 2 for a reply to a
     * comment, 3 for a reply to a reply. Only kind 1 reuses the existing dialog, so a top-level
     * draft survives reopening, while any reply in between forces a fresh dialog.
     */
    private var lastCommentType = 0
    private fun commentSubmit() {
        var dialog = mCommentDialog
        if (lastCommentType == 1 && dialog != null) {
            dialog.show()
        } else {
            dialog = CommentDialog(context)
            dialog.textChangeCallback = commentTextChange
            dialog.sendBtnCallback = {
                viewModel.mediaCommentSave(mMediaInfoBean.mediaId, it) { commentBean ->
                    viewBinding.listContent.scrollToPosition(0)
                    mTxCommentAdapter.addData(0, commentBean)
                }
            }
            mCommentDialog = dialog
            dialog.show()
            lastCommentType = 1
        }
    }

    private fun replyToComment(
        adapter: TxCommentAdapter,
        commentBean: CommentBean,
        position: Int
    ) {
        // Always a new dialog, so a reply never reuses the draft or target of an earlier dialog.
        val dialog = CommentDialog(context)
        dialog.textChangeCallback = commentTextChange
        dialog.sendBtnCallback = {
            viewModel.mediaCommentReply(
                mMediaInfoBean.mediaId, it, commentBean.commentId
            ) {
                // Prepends the new reply, forces the thread open so it is visible, and raises the
                // reply count by one before redrawing the row.
                commentBean.mediaCommentReply =
                    commentBean.mediaCommentReply.toMutableList().apply { add(0, it) }
                commentBean.openReplay = true
                commentBean.count++
                adapter.notifyItemChanged(position)
            }
        }
        mCommentDialog = dialog
        dialog.show()
        lastCommentType = 2
    }

    private fun replyToReply(
        mAdapter: TxCommentChildAdapter,
        mediaCommentReplyBean: MediaCommentReplyBean
    ) {
        val dialog = CommentDialog(context)
        dialog.textChangeCallback = commentTextChange
        dialog.sendBtnCallback = {
            viewModel.mediaCommentReply(
                mMediaInfoBean.mediaId,
                it,
                mediaCommentReplyBean.commentId,
                mediaCommentReplyBean.commentReplyId
            ) { bean ->
                mAdapter.addData(0, bean)
                mAdapter.recyclerView.scrollToPosition(0)
            }
        }
        mCommentDialog = dialog
        dialog.show()
        lastCommentType = 3
    }

    private fun fetchComment() {
        viewModel.mediaCommentList(mMediaInfoBean.mediaId, page) { it ->
            page++
            if (it.isEmpty()) {
                // An empty page marks the end of loading; a non-empty one appends the rows and
                // re-arms load-more.
                mTxCommentAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mTxCommentAdapter.addData(it)
                mTxCommentAdapter.loadMoreModule.loadMoreComplete()
            }
            // After any page, if the whole list is still empty, the composer opens at once so the
            // user is invited to write the first comment.
            if (mTxCommentAdapter.data.isEmpty()) {
                commentSubmit()
            }
        }
    }

    private fun initData() {}
}
