/*
 * Runs a full-screen vertical video feed in which each page of the list holds its own player and
 * video view. When a page becomes selected, its PlayerInfo item becomes the current one, and its
 * SuperPlayer and TXCloudVideoView are copied into this fragment's fields. Playback resumes only
 * while the visible flag is set, and that flag is driven by visibleToUser. The MediaVm recommend
 * list feeds the adapter, either appending or, after a pull-to-refresh, replacing everything and
 * tearing down the current player. Item clicks pause and resume, share, comment, like, follow or
 * open the author's page.
 */
package com.lanbera.economy.ui.play

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BusUtils
import com.lib.view.viewpagerlayoutmanager.OnViewPagerListener
import com.lib.view.viewpagerlayoutmanager.ViewPagerLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.R
import com.lanbera.economy.bean.MediaInfoBean
import com.lanbera.economy.databinding.FragmentTxPlayerListBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onItemChildClick
import com.lanbera.economy.ui.play.adapter.TxVideoAdapter
import com.lanbera.economy.ui.play.dialog.TxCommentDialog
import com.lanbera.economy.ui.share.ShareDialog
import com.lanbera.economy.utils.player.SnSuperPlayerObserver
import com.lanbera.economy.vm.MediaVm
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.model.SuperPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class TxPlayerListFragment :
    BaseVbVmFragment<FragmentTxPlayerListBinding, MediaVm>() {

    /**
     * Items are PlayerInfo objects, each carrying its own player, video view, view holder, pause
     * icon and progress bar, which the fragment borrows when that item becomes current.
     */
    private val mTxVideoAdapter: TxVideoAdapter = TxVideoAdapter()

    // 当前播放对象
    private var mCurrentPlayInfo: PlayerInfo? = null

    // 播放器
    private var mSuperPlayer: SuperPlayer? = null

    // 视频播放View
    private var mTXCloudVideoView: TXCloudVideoView? = null

    // 当前播放的位置
    private var curPlayPos: Int = -1

    // 是否在下拉刷新中
    private var refresh: Boolean = false

    // 是否正在显示
    private var visible: Boolean = false


    /**
     * The LiveData observer is registered in initData before the first recommendList call, so the
     * first result is not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BusUtils.register(this)
        initViews()
        initData()
        initEvent()
        viewModel.recommendList()
    }


    /**
     * startPlay is a no-op unless visible is true, so resuming the fragment alone does not restart
     * an unseen feed.
     */
    override fun onResume() {
        super.onResume()
        mTXCloudVideoView?.onResume()
        startPlay()
    }

    override fun onPause() {
        super.onPause()
        mTXCloudVideoView?.onPause()
        mSuperPlayer?.pause()
    }

    /**
     * Only the current item's player and view, the ones held in the fields, are released here.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTXCloudVideoView?.onDestroy()
        mSuperPlayer?.destroy()
        mSuperPlayer = null
        mTXCloudVideoView = null
        BusUtils.unregister(this)
    }

    /**
     * The flag is stored before startPlay runs, because startPlay checks it.
     */
    fun visibleToUser(visible: Boolean) {
        this.visible = visible
        if (visible) {
            startPlay()
        } else {
            mSuperPlayer?.pause()
        }
    }

    /**
     * Receives the bottom bar height over BusUtils under this tag; registration happens in
     * onCreate.
     */
    @BusUtils.Bus(tag = "BOTTOM_BAR_HEIGHT")
    fun bottomBarHeight(height: Int) {
        mTxVideoAdapter.tabbarHeight = height
    }

    private fun initViews() {
        viewBinding.refresh.setEnableScrollContentWhenLoaded(false)
        //设置ViewPager的布局管理器
        val manager = ViewPagerLayoutManager(context)
        viewBinding.listContent.layoutManager = manager
        viewBinding.listContent.adapter = mTxVideoAdapter
        manager.setOnViewPagerListener(object : OnViewPagerListener {

            override fun onInitComplete() {
                // curPlayPos starts at -1, so the same-position guard in playCurVideo lets
                // position 0 through.
                playCurVideo(0) //播放第一个视频
            }

            override fun onPageSelected(
                position: Int,
                isBottom: Boolean
            ) {
                // Gives the newly selected page's tv_music view focus before its video is switched
                // in.
                mTxVideoAdapter.getViewByPosition(
                    position, R.id.tv_music
                )?.requestFocus()
                playCurVideo(position)
            }

            override fun onPageRelease(
                isNext: Boolean,
                position: Int
            ) {
            }
        })
    }

    private fun initData() {
        viewModel.mRecommendsObserver.observe(this) {
            // A refresh drops all items and the current player, and resets curPlayPos so that
            // position 0 of the new list is treated as a new page.
            if (refresh) {
                mTxVideoAdapter.data.clear()
                clearVideo()
                curPlayPos = -1
            }
            mTxVideoAdapter.addData(it.map {
                PlayerInfo().apply {
                    videoInfoBean = it.info
                }
            })
            // Both finish calls run whichever gesture started the load, so both the header and the
            // footer are closed.
            viewBinding.refresh.finishLoadMore()
            viewBinding.refresh.finishRefresh()
            refresh = false
        }
    }

    private fun initEvent() {
        viewBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refresh = true
                viewModel.recommendList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.recommendList()
            }

        })
        mTxVideoAdapter.onItemChildClick { _, view, pos, playerInfo ->
            when (view.id) {
                R.id.fl_content -> {
                    // A tap on the video toggles the current item. If it is PLAYING, it pauses and
                    // shows the animated pause icon. Otherwise startPlay resumes it, only when
                    // visible, and the icon is hidden.
                    mCurrentPlayInfo?.let {
                        if (mSuperPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                            mSuperPlayer?.pause()
                            it.ivPause?.visibility = View.VISIBLE
                            it.ivPause?.let {
                                it.pauseVideoScaleAnim()
                            }
                        } else {
                            startPlay()
                            it.ivPause?.visibility = View.GONE
                        }
                    }
                }
                R.id.ll_share -> {
                    share(playerInfo.videoInfoBean!!)
                }
                R.id.ll_comment -> {
                    // The comment dialog uses the current item's bean, not the clicked item's, and
                    // shares this fragment's view model.
                    mCurrentPlayInfo?.videoInfoBean?.let { videoInfoBean ->
                        context?.let { context ->
                            TxCommentDialog(context).apply {
                                viewModel = this@TxPlayerListFragment.viewModel
                                commentCounts = videoInfoBean.commentCounts
                                mMediaInfoBean = videoInfoBean
                            }.show()
                        }
                    }
                }
                R.id.ll_like -> {
                    // sentLiked records the state sent to the server. The callback flips the state
                    // only if it still equals that value. For example, if 0 is sent, the callback
                    // sets isLiked to 1 and adds one to likeCounts, while a second callback for
                    // the same sent value finds 1 != 0 and returns.
                    val sentLiked = playerInfo.videoInfoBean!!.isLiked
                    viewModel.userLikeSaveOrUpdate(
                        playerInfo.videoInfoBean!!.mediaId,
                        sentLiked
                    ) {
                        if (playerInfo.videoInfoBean!!.isLiked != sentLiked) return@userLikeSaveOrUpdate
                        playerInfo.videoInfoBean!!.isLiked = 1 - playerInfo.videoInfoBean!!.isLiked
                        if (playerInfo.videoInfoBean!!.isLiked == 1) {
                            playerInfo.videoInfoBean!!.likeCounts++
                        } else {
                            playerInfo.videoInfoBean!!.likeCounts--
                        }
                        // The like icon and count are redrawn in the current item's holder, which
                        // is the one the user sees on a full-screen page.
                        mCurrentPlayInfo?.let {
                            it.baseViewHolder?.let {
                                it.getView<ImageView>(R.id.iv_like).isSelected =
                                    playerInfo.videoInfoBean!!.isLiked == 1
                                it.setText(
                                    R.id.tv_like_nums,
                                    playerInfo.videoInfoBean!!.likeCounts.toString()
                                )
                            }
                        }
                    }
                }
                R.id.iv_flow -> {
                    // The current isFollowed value is sent. The flag is flipped when the callback
                    // runs, but the follow button is hidden straight away.
                    viewModel.userFollowerSaveOrUpdate(
                        playerInfo.videoInfoBean!!.userId,
                        playerInfo.videoInfoBean!!.isFollowed
                    ) {
                        playerInfo.videoInfoBean!!.isFollowed =
                            1 - playerInfo.videoInfoBean!!.isFollowed
                    }
                    view.visibility = View.GONE
                }
                R.id.civ_header -> {
                    ARouter.getInstance().build(
                        "/user/userhome/"
                    ).withInt("userId", playerInfo.videoInfoBean!!.userId).navigation()
                }
            }
        }
        // Callbacks fire for whichever item's player is playing; this handler acts on the fields
        // for the current item.
        mTxVideoAdapter.mSnSuperPlayerObserver = object : SnSuperPlayerObserver() {
            override fun onPlayReared(name: String) {
                super.onPlayReared(name)
                startPlay()
            }

            override fun onFirstIFrame(name: String) {
                super.onFirstIFrame(name)
                mCurrentPlayInfo?.baseViewHolder?.setGone(R.id.iv_cover, true)
            }

            override fun onPlayBegin(name: String) {
                super.onPlayBegin(name)
                mCurrentPlayInfo?.ivPause?.visibility = View.GONE
            }

            override fun onPlayStop() {
                super.onPlayStop()
                // When playback stops, the same player restarts, so each video loops.
                mSuperPlayer?.reStart()
            }

            override fun onPlayProgress(current: Long, duration: Long) {
                super.onPlayProgress(current, duration)
                // Progress is shown only while PLAYING. Millisecond-scale Long values are narrowed
                // to Int for the ProgressBar.
                if (mSuperPlayer?.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    mCurrentPlayInfo?.progress?.let {
                        it.progress = current.toInt()
                        it.max = duration.toInt()
                    }
                }
            }
        }
    }

    private fun share(videoInfoBean: MediaInfoBean) {
        val share = ShareDialog(mContext)
        share.shareTitle = videoInfoBean.title
        share.shareDes = videoInfoBean.content
        share.shareImgUrl = videoInfoBean.coverUrl
        share.shareUrl = videoInfoBean.shareUrl
        share.show()
    }

    /**
     * The player is stopped before its view and player are destroyed. The fields are then nulled
     * so that later lifecycle calls and playCurVideo skip them.
     */
    private fun clearVideo() {
        mSuperPlayer?.stop()
        mTXCloudVideoView?.onDestroy()
        mSuperPlayer?.destroy()
        mSuperPlayer = null
        mCurrentPlayInfo = null
        mTXCloudVideoView = null
    }

    /**
     * 播放当前视频
     */
    private fun playCurVideo(position: Int) {
        // Repeated selection of the same page, such as onPageSelected after onInitComplete at 0,
        // does not restart playback.
        if (position == curPlayPos) {
            return
        }
        // Shows the cover of the outgoing item again, so it does not display a stale frame when
        // scrolled back to.
        mCurrentPlayInfo?.let {
            it.baseViewHolder?.let {
                it.setGone(R.id.iv_cover, false)
            }
        }
        mSuperPlayer?.stop()
        // The outgoing player is rewound to 0, so the video starts from the beginning if its page
        // is selected again.
        mSuperPlayer?.seek(0)
        mCurrentPlayInfo = mTxVideoAdapter.data[position]
        mSuperPlayer = mCurrentPlayInfo?.superPlayer
        mTXCloudVideoView = mCurrentPlayInfo?.videoView
        curPlayPos = position
        startPlay()

    }

    private fun startPlay() {
        if (!visible) {
            return
        }
        // Hides the pause icon of the current page, since a tap may have left it shown.
        mTxVideoAdapter.getViewByPosition(curPlayPos, R.id.iv_pause)?.visibility = View.GONE
        mSuperPlayer?.resume()
    }

}
