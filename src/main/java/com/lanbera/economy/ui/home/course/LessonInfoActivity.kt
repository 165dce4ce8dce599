/*
 * Shows one lesson: it plays the lesson's video and lists its comments, with replies, under a
 * header that describes the lesson. A LessonBean comes in through the intent extras and is shown
 * at once. CourseVm then loads the full courseware record, which replaces the bean, refreshes the
 * screen and starts playback. Comments arrive a page at a time through the view model's LiveData,
 * and the observer moves `page` forward. The follow and collect buttons flip 0/1 flags on the
 * shared `mLessonBean` and redraw through `refreshUI`. The player's pause, resume and release
 * follow the activity lifecycle, except in float mode.
 */
package com.lanbera.economy.ui.home.course

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.lib.core.divider
import com.lib.core.vertical
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.bean.CommentBean
import com.lanbera.economy.bean.LessonBean
import com.lanbera.economy.bean.MediaCommentReplyBean
import com.lanbera.economy.databinding.ActivityLessonInfoBinding
import com.lanbera.economy.databinding.HeaderLessonBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.onItemChildClick
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.course.LessonCommentAdapter
import com.lanbera.economy.ui.adapter.course.LessonCommentChildAdapter
import com.lanbera.economy.ui.dialog.CommentDialog
import com.lanbera.economy.ui.play.loadmore.CustomLoadMoreView
import com.lanbera.economy.vm.CourseVm
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.SuperPlayerView

/**
 * 课时详情页
 */
class LessonInfoActivity : BaseVbVmActivity<ActivityLessonInfoBinding, CourseVm>() {
    private lateinit var mSuperPlayerView: SuperPlayerView
    /**
     * The header view is added in initViews and takes adapter position 0. Comment data index i is
     * therefore shown at position i + 1, which is why the item refreshes below use `position + 1`.
     */
    private var mCommentAdapter = LessonCommentAdapter(R.layout.item_list_tx_video_comment_white)
    private lateinit var headerBinding: HeaderLessonBinding
    /**
     * The next comment page to request. It starts at 1 and only the comment observer advances it.
     */
    private var page = 1
    var mLessonBean: LessonBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) //保持屏幕常亮
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            mLessonBean = bundle.getSerializable("lesson") as LessonBean
        }
        // Finishing here keeps the setup below from running without a bean. Every later use of
        // `mLessonBean` relies on `!!`.
        if (mLessonBean == null) {
            finish()
            return
        }

        // The order matters. The header is inflated before initViews adds it to the adapter.
        // initViews assigns `mSuperPlayerView` before initEvent sets its callback. refreshUI needs
        // `headerBinding` to exist.
        initHeaderView()
        initViews()
        initData()
        initEvent()

        refreshUI()

        // Until the courseware reply arrives, the screen shows the bean from the intent. The reply
        // becomes the new bean, and its fileId and plSign are passed to the player.
        viewModel.courseWare(mLessonBean!!.coursewareId) {
            mLessonBean = it
            refreshUI()
            mSuperPlayerView.play(AppConst.txAppId, it.fileId, it.plSign)
        }

        fetchComment()
    }

    /**
     * A flag value of 1 means on. For example, isFollow = 1 selects the button and shows "已关注".
     * Any other value shows "关注".
     */
    internal fun refreshUI() {
        val lessonBean = mLessonBean!!
        headerBinding.tvTitle.text = lessonBean.title
        headerBinding.tvDes.text = lessonBean.content
        headerBinding.tvCommentNum.text = "共${lessonBean.commentCounts}条评论"


        viewBinding.apply {
            civHeader.loadUrl(lessonBean.avatar)
            tvNickname.text = lessonBean.masterName
            tvFlow.isSelected = lessonBean.isFollow == 1
            tvFlow.text = if (lessonBean.isFollow == 1) "已关注" else "关注"
            tvCollect.isSelected = lessonBean.isCollect == 1
            tvCollect.text = "${lessonBean.collectCounts}"
        }
    }

    override fun onResume() {
        super.onResume()
        // 播放中或暂停时恢复播放，悬浮窗模式切回窗口模式
        if (mSuperPlayerView.playerState == SuperPlayerDef.PlayerState.PLAYING
                || mSuperPlayerView.playerState == SuperPlayerDef.PlayerState.PAUSE) {
            mSuperPlayerView.onResume()
            if (mSuperPlayerView.playerMode == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW)
            }
        }
        // When the screen resumes in fullscreen, the system bars are hidden again. API 12–18 get
        // hide-navigation plus fullscreen. API 19+ also get IMMERSIVE_STICKY, so bars revealed by
        // a swipe hide again. API 11 and below get no change.
        if (mSuperPlayerView.playerMode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            val decorView = window.decorView ?: return
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB
                    && Build.VERSION.SDK_INT < 19) { // lower api
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN)
            } else if (Build.VERSION.SDK_INT >= 19) {
                val uiOptions: Int = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                decorView.systemUiVisibility = uiOptions
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // 非悬浮窗模式时暂停播放
        if (mSuperPlayerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mSuperPlayerView.release()
        // release always runs, but the player is reset only when it is not in float mode.
        if (mSuperPlayerView.playerMode != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.resetPlayer()
        }
    }

    private fun initHeaderView() {
        headerBinding = HeaderLessonBinding.inflate(layoutInflater)
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.llTop)

        // 获取视图
        mSuperPlayerView = viewBinding.playerCloudView

        viewBinding.listContent.vertical()
        viewBinding.listContent.divider()

        //Adapter init
        viewBinding.listContent.adapter = mCommentAdapter
        mCommentAdapter.headerViewAsFlow = (false)
        // With headerWithEmptyEnable, the header stays visible even when there are no comments.
        mCommentAdapter.addHeaderView(headerBinding.root)
        mCommentAdapter.headerWithEmptyEnable = true
        mCommentAdapter.loadMoreModule.loadMoreView = CustomLoadMoreView()
        mCommentAdapter.loadMoreModule.enableLoadMoreEndClick = true
        // Each load-more request fetches the current `page`. The observer then advances the page.
        mCommentAdapter.loadMoreModule.setOnLoadMoreListener { fetchComment() }
    }

    private fun initData() {
        viewModel.mLessonCommentObserver.observe(this) {
            // The page advances on every result, empty ones included. A page 1 with items moves it
            // to 2. An empty result ends load-more and shows no further items.
            page++
            if (it.isEmpty()) {
                mCommentAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mCommentAdapter.addData(it)
                mCommentAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun initEvent() {
        mCommentAdapter.onItemChildClick { adapter, view, position, bean ->
            when (view.id) {
                R.id.civ_header -> {
                    ARouter.getInstance().build("/user/userhome/")
                        .withInt("userId", bean.commenterId)
                        .navigation()
                }
                R.id.tv_replay -> {
                    replyToComment(mCommentAdapter, bean, position)
                }
                // The first tap only expands the reply section. Later taps load more replies and
                // append them to the bean's list.
                R.id.ll_bottom_replay -> {
                    if (!bean.openReplay) {
                        bean.openReplay = true
                        mCommentAdapter.notifyItemChanged(position + 1)
                    } else {
                        // The ids of the replies already shown are sent so they are left out, and
                        // the page argument is always 1.
                        viewModel.replyList(
                            bean.commentId,
                            bean.mediaCommentReply.map {
                                it.commentReplyId
                            }.toList(),
                            1
                        ) {
                            val list = bean.mediaCommentReply.toMutableList()
                            list.addAll(it)
                            bean.mediaCommentReply = list
                            adapter.notifyItemChanged(position + 1)
                        }
                    }
                }
            }
        }
        // Clicks inside a comment's nested reply list arrive here. `i` indexes that child
        // adapter's data, not the outer list.
        mCommentAdapter.onChildItemClickCallBack = OnItemChildClickListener { adapter, view, i ->
            val subAdapter = adapter as LessonCommentChildAdapter
            val bean = subAdapter.data[i] as MediaCommentReplyBean
            when (view.id) {
                R.id.civ_header -> {
                    ARouter.getInstance().build("/user/userhome/")
                        .withInt("userId", bean.replierId)
                        .navigation()
                }
                R.id.tv_replay -> {
                    replyToReply(subAdapter, bean)
                }
            }
        }

        viewBinding.sllComment.setOnClickDebouncing {
            // The dialog's send button posts a new top-level comment through commentSubmit.
            CommentDialog(mContext).apply {
                sendBtnCallback = ::commentSubmit
            }.show()
        }

        viewBinding.tvCollect.setOnClickDebouncing {
            // The current collect flag is sent, and the local state is flipped only on success. 0
            // becomes 1 with the count going up by one; 1 becomes 0 with the count going down by
            // one.
            viewModel.courseLike(mLessonBean!!.coursewareId, mLessonBean!!.isCollect) {
                mLessonBean!!.isCollect = 1 - mLessonBean!!.isCollect
                if (mLessonBean!!.isCollect == 1) {
                    mLessonBean!!.collectCounts++
                } else {
                    mLessonBean!!.collectCounts--
                }
                refreshUI()
            }
        }

        viewBinding.tvFlow.setOnClickDebouncing {
            // The follow flag is flipped the same way, with 1 - x, once the follow request
            // succeeds.
            viewModel.userFollowerSaveOrUpdate(mLessonBean!!.userId,
                mLessonBean!!.isFollow,
                {
                    mLessonBean!!.isFollow = 1 - mLessonBean!!.isFollow
                    refreshUI()
                })
        }

        viewBinding.ivBack.setOnClickListener {
            finish()
        }
        // 全屏播放时隐藏顶部栏
        mSuperPlayerView.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onStartFullScreenPlay() {
                viewBinding.llTop.visibility = View.GONE
            }

            override fun onStopFullScreenPlay() {
                viewBinding.llTop.visibility = View.VISIBLE
            }

            override fun onClickFloatCloseBtn() {
            }

            override fun onClickSmallReturnBtn() {
            }

            override fun onStartFloatWindowPlay() {
            }
        })
    }

    /**
     * No comment ids are excluded here, unlike the reply request.
     */
    private fun fetchComment() {
        viewModel.getComments(mLessonBean!!.coursewareId, emptyList(), page)
    }

    internal fun commentSubmit(txt: String) {
        // The new comment goes in at data index 0, right below the header. The list scrolls to
        // position 0 so the header and the new comment come into view.
        viewModel.comment1(mLessonBean!!.coursewareId, txt) {
            viewBinding.listContent.scrollToPosition(0)
            mCommentAdapter.addData(0, it)
        }
    }

    private fun replyToComment(
        mTxCommentAdapter: LessonCommentAdapter,
        bean: CommentBean,
        position: Int
    ) {
        CommentDialog(mContext).apply {
            // The reply list is rebuilt as a mutable copy with the new reply at its end. Then the
            // outer item at `position + 1` is redrawn.
            sendBtnCallback = {
                viewModel.comment2(it, bean.commentId) {
                    val list = bean.mediaCommentReply.toMutableList()
                    list.add(it)
                    bean.mediaCommentReply = list
                    mTxCommentAdapter.notifyItemChanged(position + 1)
                }
            }
        }.show()
    }

    private fun replyToReply(adapter: LessonCommentChildAdapter, replyBean: MediaCommentReplyBean) {
        // A reply to a reply carries both the comment id and the reply id. The result goes at the
        // top of the nested child adapter, which then scrolls its own list to the top.
        CommentDialog(mContext).apply {
            sendBtnCallback = {
                viewModel.comment2(it, replyBean.commentId, replyBean.commentReplyId) {
                    adapter.addData(0, it)
                    adapter.recyclerView.scrollToPosition(0)
                }
            }
        }.show()
    }
}
