/*
 * Shows one image-and-text post with an image banner and the post text in a list header, the
 * author and action bar at the top, and a paged comment list with nested replies below. onCreate
 * reads the post from the arguments and builds the header before the list that hosts it. It then
 * loads the first comment page and draws from the passed post, then requests the full detail and
 * redraws with the result. Like, follow, comment and reply actions send a request through MediaVm,
 * and their callbacks change mMediaBean.info or the comment beans in place before redrawing
 * through refreshUI or notifyItemChanged. A pending-scroll flag and a target position let a scroll
 * to an off-screen row finish in two steps.
 */
package com.lanbera.economy.ui.pic

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.lib.core.removeAnimation
import com.lib.core.vertical
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.databinding.FragmentPicMessageBinding
import com.lanbera.economy.databinding.HeaderPicMessageBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemChildClick
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.pic.PicBannerAdapter
import com.lanbera.economy.ui.dialog.CommentDialog
import com.lanbera.economy.ui.play.adapter.TxCommentAdapter
import com.lanbera.economy.ui.play.adapter.TxCommentChildAdapter
import com.lanbera.economy.ui.play.loadmore.CustomLoadMoreView
import com.lanbera.economy.ui.share.ShareDialog
import com.lanbera.economy.vm.MediaVm

//！ 图文消息
class PicMessageFragment : BaseVbVmFragment<FragmentPicMessageBinding, MediaVm>() {

    /**
     * Set in onCreate from the serialized "media" argument; its info is replaced by the detail
     * response and changed in place by the like and follow callbacks.
     */
    lateinit var mMediaBean: MediaBean
    /**
     * When true, the scroll listener calls smoothMoveToPosition(mToPosition) again once scrolling
     * stops; it is set only by the off-screen branch of smoothMoveToPosition.
     */
    private var mShouldScroll = false
    private var mToPosition = 0
    /**
     * The header view is added to this adapter, so comment data index i sits at adapter position i
     * + 1.
     */
    private val mTxCommentAdapter = TxCommentAdapter(R.layout.item_list_tx_video_comment_white)
    private val mPicBannerAdapter = PicBannerAdapter()
    private lateinit var headerBinding: HeaderPicMessageBinding
    /**
     * Next comment page to request; it starts at 1 and fetchComment raises it on every response,
     * including an empty one.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mMediaBean = it.getSerializable("media") as MediaBean
        }
        // initHeaderView must run before initViews, which adds headerBinding.root to the list, and
        // before refreshUI, which writes into the header.
        initHeaderView()
        initViews()
        initData()
        initEvent()
        fetchComment()
        refreshUI()

        // The first refreshUI draws from the post passed in; this callback swaps in the fetched
        // info and draws again.
        viewModel.getImageTextDetail(mMediaBean.info.mediaId) {
            mMediaBean.info = it
            refreshUI()
        }
    }

    /**
     * 滑动到指定位置
     */
    private fun smoothMoveToPosition(position: Int) {
        // These are the adapter positions of the first and last child views currently attached,
        // with the header counting as position 0.
        val firstItem = viewBinding.listContent.getChildLayoutPosition(viewBinding.listContent.getChildAt(0))
        val lastItem = viewBinding.listContent.getChildLayoutPosition(
            viewBinding.listContent.getChildAt(viewBinding.listContent.childCount - 1)
        )
        //然后区分情况
        if (position < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            viewBinding.listContent.smoothScrollToPosition(position)
        } else if (position <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            val movePosition = position - firstItem
            // For example, with first visible 3, last visible 8 and target 5, movePosition is 2
            // and the list scrolls by the third child's top so that row reaches the top.
            if (movePosition in 0 until viewBinding.listContent.childCount) {
                val top: Int = viewBinding.listContent.getChildAt(movePosition).top
                //最后的移动
                viewBinding.listContent.smoothScrollBy(0, top)
            }
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            viewBinding.listContent.scrollToPosition(position)
            // scrollToPosition only brings the row into view, usually at the bottom; the scroll
            // listener then calls this method again, and the row is now in the visible range and
            // is moved to the top.
            mToPosition = position
            //这里这个变量是用在RecyclerView滚动监听里面的
            mShouldScroll = true
        }
    }

    /**
     * Redraws the top bar and header from mMediaBean.info and is called after every local change
     * to that info.
     */
    fun refreshUI() {
        val info = mMediaBean.info
        viewBinding.apply {
            civHeader.loadUrl(info.avatar)
            tvNickname.text = info.nickName
            // isFollowed and isLiked are used as 0/1 flags; only 1 counts as set.
            tvFlow.isSelected = info.isFollowed == 1
            tvFlow.text = if (info.isFollowed == 1) "已关注" else "关注"
            tvLike.isSelected = info.isLiked == 1
            tvLike.text = info.likeCounts.toString()
            tvMessage.text = info.commentCounts.toString()
        }
        headerBinding.tvTitle.text = info.title
        headerBinding.tvContent.setContent(replaceTags(info.userTags, info.tags, info.content))
        headerBinding.tvAddress.text = info.city
        headerBinding.tvTime.text = TimeUtils.getFriendlyTimeSpanByNow(info.updateTime)
        headerBinding.tvCommentCounts.text = "共" + info.commentCounts + "条评论"

        // The adapter starts empty, so the first call with images always measures; later calls
        // measure again only when the list of URLs differs from the bound pages.
        if (info.imageUrls != mPicBannerAdapter.data) {
            calculationViewPageHeight()
        }
    }

    /**
     * Sizes the banner from the first image's aspect ratio and keeps it between 4:3 and 3:4. With
     * a 1080 px wide screen, a 2000x1000 image (ratio 2) gets 810 px, a 600x1200 image (ratio 0.5)
     * gets 1440 px and a 1000x1000 image gets 1080 px. With no images, nothing is bound.
     */
    private fun calculationViewPageHeight() {
        if (mMediaBean.info.imageUrls.isNotEmpty()) {
            Glide.with(this).asBitmap().load(mMediaBean.info.imageUrls.first())
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    // If the first image fails to load, the pages are still bound, but the banner
                    // keeps its layout height.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        mPicBannerAdapter.setNewInstance(mMediaBean.info.imageUrls.toMutableList())
                        headerBinding.ci2Indicator.setViewPager(headerBinding.viewPager)
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val layoutParams = headerBinding.viewPager.layoutParams
                        val whRatio = resource.width.toFloat() / resource.height.toFloat()
                        if (whRatio > (4f / 3f)) {
                            layoutParams.height = (ScreenUtils.getScreenWidth() / (4f / 3f)).toInt()
                        } else if (whRatio < (3f / 4f)) {
                            layoutParams.height = (ScreenUtils.getScreenWidth() / (3f / 4f)).toInt()
                        } else {
                            layoutParams.height =
                                (ScreenUtils.getScreenWidth() / (resource.width.toFloat() / resource.height.toFloat()).toFloat()).toInt()
                        }
                        headerBinding.viewPager.layoutParams = layoutParams
                        // Pages and the indicator are bound only after the first image has loaded,
                        // so the banner appears at its final height. refreshUI runs this again only
                        // when the image list differs from the bound pages.
                        mPicBannerAdapter.setNewInstance(mMediaBean.info.imageUrls.toMutableList())
                        headerBinding.ci2Indicator.setViewPager(headerBinding.viewPager)
                    }
                })
        }
    }

    private fun replaceTags(userTags: String, tags: String, content: String): String {
        // split on an empty string yields one empty entry, which the empty check below skips, so
        // empty userTags leaves the content unchanged.
        val userTagsList = userTags.split(",")
        val tagsList = tags.split(",")
        var result = content
        // userTags and tags are parallel comma lists, and the tag at index i links to tags entry
        // i; a tag without a tags entry stays plain text. For
        // example, userTags "a,b", tags "7,9" and content "#a hi" give "[#a](7) hi".
        userTagsList.forEachIndexed { index, string ->
            if (string.isEmpty() || index >= tagsList.size) return@forEachIndexed
            // replace changes every occurrence of the tag in the text, not only the first.
            result =
                result.replace("#" + string, "[" + "#" + string + "](" + tagsList[index] + ")")
        }

        return result
    }

    private fun initHeaderView() {
        headerBinding = HeaderPicMessageBinding.inflate(layoutInflater)
        headerBinding.viewPager.adapter = mPicBannerAdapter
    }

    private fun initViews() {
        // Pushes the top bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.llTop)

        viewBinding.listContent.vertical().removeAnimation()
        viewBinding.listContent.adapter = mTxCommentAdapter
        mTxCommentAdapter.headerViewAsFlow = false
        mTxCommentAdapter.addHeaderView(headerBinding.root)
        // The header stays visible even when there are no comments yet.
        mTxCommentAdapter.headerWithEmptyEnable = true
        mTxCommentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mTxCommentAdapter.loadMoreModule.enableLoadMoreEndClick = true
        // Each load-more request calls fetchComment, which uses and advances page.
        mTxCommentAdapter.loadMoreModule.setOnLoadMoreListener { fetchComment() }
    }

    private fun initEvent() {
        headerBinding.tvContent.setLinkClickListener { linkType, selectedText, selfContent ->
            when (linkType) {
                LinkType.MENTION_TYPE -> {
                    // Picks the first mentioned friend whose "@" plus nickname contains the tapped
                    // text; if none matches, nothing happens.
                    val atBean = mMediaBean.info.atFriendsInfo.firstOrNull {
                        ("@" + it.nickName).contains(selectedText)
                    }
                    atBean?.let {
                        ARouter.getInstance().build("/user/userhome/")
                            .withInt("userId", it.userId)
                            .navigation()
                    }
                }

                LinkType.SELF -> {
                    // selfContent is passed through toInt, so the link target must be a decimal
                    // integer such as a tags entry written by replaceTags.
                    ARouter.getInstance().build("/topic/details/")
                        .withSerializable("socketId", selfContent.toInt())
                        .navigation()
                }

                else -> {
                }
            }
        }
        viewBinding.ivShare.setOnClickDebouncing {
            share()
        }
        viewBinding.listContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the two-step scroll started by smoothMoveToPosition sets the flag; it is
                // cleared first so that the second call does not repeat.
                if (mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mShouldScroll = false
                    smoothMoveToPosition(mToPosition)
                }
            }
        })
        viewBinding.tvMessage.setOnClickListener {
            // Adapter position 1 is the first comment, right after the header.
            smoothMoveToPosition(1)
        }
        viewBinding.tvLike.setOnClickDebouncing {
            val info = mMediaBean.info
            // The current state is sent before it changes; 1 - isLiked flips between 0 and 1. For
            // example, isLiked 0 with 12 likes becomes 1 with 13.
            viewModel.userLikeSaveOrUpdate(info.mediaId, info.isLiked) {
                mMediaBean.info.isLiked = 1 - mMediaBean.info.isLiked
                if (mMediaBean.info.isLiked == 1) {
                    mMediaBean.info.likeCounts += 1
                } else {
                    mMediaBean.info.likeCounts -= 1
                }
                refreshUI()
            }
        }

        viewBinding.civHeader.setOnClickListener {
            ARouter.getInstance().build("/user/userhome/")
                .withInt("userId", mMediaBean.info.userId).navigation()
        }

        viewBinding.tvNickname.setOnClickListener {
            ARouter.getInstance().build("/user/userhome/")
                .withInt("userId", mMediaBean.info.userId).navigation()
        }

        viewBinding.tvFlow.setOnClickDebouncing {
            viewModel.userFollowerSaveOrUpdate(
                mMediaBean.info.userId,
                mMediaBean.info.isFollowed
            ) {
                // Flips the 0/1 follow flag locally in the request callback and redraws the
                // button.
                mMediaBean.info.isFollowed = 1 - mMediaBean.info.isFollowed
                refreshUI()
            }
        }

        mTxCommentAdapter.onItemChildClick { adapter, view, position, bean ->
            when (view.id) {
                R.id.civ_header -> {
                    ARouter.getInstance().build("/user/userhome/")
                        .withInt("userId", bean.commenterId).navigation()
                }

                R.id.ll_bottom_replay -> {
                    // The first tap only opens the reply area; later taps request more replies.
                    // The request passes the IDs already loaded and appends the returned list.
                    if (!bean.openReplay) {
                        bean.openReplay = true
                        // The position is a data index, so 1 is added to skip the header row.
                        adapter.notifyItemChanged(position + 1)
                    } else {
                        val commentId = bean.commentId
                        val commentReplyIds = bean.mediaCommentReply.map { it.commentReplyId }
                        viewModel.mediaCommentReplyList(commentId, commentReplyIds, 1) { list ->
                            val mutableList = bean.mediaCommentReply.toMutableList()
                            mutableList.addAll(list)
                            bean.mediaCommentReply = mutableList
                            adapter.notifyItemChanged(position + 1)
                        }
                    }
                }

                R.id.ll_like -> {

                    // Same flip as the post like: the old state is sent, then the flag and count
                    // change in the callback.
                    viewModel.saveOrUpdateCommentLike(bean.isLiked, bean.commentId) {
                        bean.isLiked = 1 - bean.isLiked
                        if (bean.isLiked == 1) {
                            bean.likeCounts += 1
                        } else {
                            bean.likeCounts -= 1
                        }
                        adapter.notifyItemChanged(position + 1)
                    }
                }

                R.id.tv_replay -> {
                    replyToComment(mTxCommentAdapter, bean, position)
                }
            }
        }
        // Clicks inside a comment's nested reply list come here; the position belongs to that
        // nested adapter, so it has no header offset.
        mTxCommentAdapter.onChildItemClickCallBack = OnItemChildClickListener { adapter, view, position ->
            val itemAdapter = adapter as TxCommentChildAdapter
            // The casts assume the nested list is always a TxCommentChildAdapter holding
            // MediaCommentReplyBean items.
            val bean = itemAdapter.data[position] as MediaCommentReplyBean
            when (view.id) {
                R.id.civ_header -> {
                    ARouter.getInstance().build("/user/userhome/")
                        .withInt("userId", bean.replierId).navigation()
                }

                R.id.ll_like -> {

                    // A reply like sends the parent comment ID and the reply ID, and redraws only
                    // that reply row.
                    viewModel.saveOrUpdateCommentLike(
                        bean.isLiked,
                        bean.commentId,
                        bean.commentReplyId
                    ) {
                        bean.isLiked = 1 - bean.isLiked
                        if (bean.isLiked == 1) {
                            bean.likeCounts += 1
                        } else {
                            bean.likeCounts -= 1
                        }
                        adapter.notifyItemChanged(position)
                    }
                }

                R.id.tv_replay -> {
                    replyToReply(itemAdapter, bean)
                }
            }
        }

        viewBinding.sllComment.setOnClickDebouncing {
            context?.let {
                val dialog = CommentDialog(it)
                // A sent comment goes to commentSubmit.
                dialog.sendBtnCallback = ::commentSubmit
                dialog.show()
            }
        }

        viewBinding.ivBack.setOnClickListener { activity?.finish() }
        mPicBannerAdapter.onItemClick { adapter, view, position, bean ->
            val preview: ImagePreview = ImagePreview.getInstance().setContext(view.context)
            // The preview opens at the tapped page in the full image list.
            preview.setImageList(mMediaBean.info.imageUrls).setIndex(position).start()
        }
    }

    private fun initData() {
    }

    private fun share() {
        val info = mMediaBean.info
        ShareDialog(mContext).apply {
            shareTitle = info.content
            shareDes = "这么好的作品快打开看看吧~"
            // Uses the first image URL when there is one.
            info.imageUrls.firstOrNull()?.let { shareImgUrl = it }
            shareUrl = info.shareUrl
            show()
        }
    }

    private fun fetchComment() {
        viewModel.mediaCommentList(mMediaBean.info.mediaId, page) {
            page++
            if (it.isEmpty()) {
                mTxCommentAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mTxCommentAdapter.addData(it)
                mTxCommentAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    fun commentSubmit(s: String) {
        viewModel.mediaCommentSave(mMediaBean.info.mediaId, s) {
            // The new comment is inserted at data index 0, right under the header, and the list
            // scrolls back to the top.
            viewBinding.listContent.scrollToPosition(0)
            mTxCommentAdapter.addData(0, it)
        }
    }

    private fun replyToComment(adapter: TxCommentAdapter, bean: CommentBean, position: Int) {
        context?.let {
            val dialog = CommentDialog(it)
            // The new reply is appended to the end of the comment's reply list, and the parent row
            // is redrawn at position + 1 to skip the header.
            dialog.sendBtnCallback = { s ->
                viewModel.mediaCommentReply(
                    mMediaBean.info.mediaId,
                    s,
                    bean.commentId,
                    callback = {
                        val mutableList = bean.mediaCommentReply.toMutableList()
                        mutableList.add(it)
                        bean.mediaCommentReply = mutableList
                        adapter.notifyItemChanged(position + 1)
                    })
            }
            dialog.show()
        }
    }

    private fun replyToReply(adapter: TxCommentChildAdapter, replyBean: MediaCommentReplyBean) {
        context?.let {
            val dialog = CommentDialog(it)
            dialog.sendBtnCallback = { s ->
                viewModel.mediaCommentReply(
                    mMediaBean.info.mediaId,
                    s,
                    replyBean.commentId,
                    replyBean.commentReplyId
                ) {
                    // A reply to a reply goes to the top of the nested list, which scrolls so that
                    // it is visible.
                    adapter.addData(0, it)
                    adapter.recyclerView.scrollToPosition(0)
                }
            }
            dialog.show()
        }
    }
}
