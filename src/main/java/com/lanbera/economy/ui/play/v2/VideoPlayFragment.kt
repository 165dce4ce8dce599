/*
 * Shows one short video with its author, description, like, follow, comment and share controls,
 * and plays it through a SuperPlayer bound to the layout's TXCloudVideoView. onCreate reads a
 * MediaBean from the arguments, builds the views and player, starts playback from the bean's
 * fileId and playAuth, wires the listeners, then refreshes the UI with the fetched video detail.
 * Lifecycle callbacks and BusUtils events pause or resume the shared player. Those events use
 * mVisible and originPlayState to track whether the page is on screen and whether the bus
 * interrupted playback. The PLAY_FILE_ID event pauses every other fragment when one starts
 * playing.
 */
package com.lanbera.economy.ui.play.v2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.bean.AtFriendsInfoBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.databinding.FragmentVideoPlayBinding
import com.lanbera.economy.ext.loadBlurUrl
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.MainActivity
import com.lanbera.economy.ui.play.pauseVideoScaleAnim
import com.lanbera.economy.ui.play.dialog.TxCommentDialog
import com.lanbera.economy.ui.share.ShareDialog
import com.lanbera.economy.utils.player.SnSuperPlayerImpl
import com.lanbera.economy.utils.player.SnSuperPlayerObserver
import com.lanbera.economy.vm.MediaVm
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.model.SuperPlayer
import com.tencent.mmkv.MMKV
import com.tencent.rtmp.TXPlayerAuthBuilder
import com.tencent.rtmp.ui.TXCloudVideoView

class VideoPlayFragment : BaseVbVmFragment<FragmentVideoPlayBinding, MediaVm>() {

    /**
     * Must be set from the "media" argument before initViews runs, because refreshUI and initData
     * read it right away.
     */
    internal lateinit var mMediaBean: MediaBean
    private lateinit var mSuperPlayer: SuperPlayer
    private var mTXCloudVideoView: TXCloudVideoView? = null
    /**
     * True only while a hidden PLAY_EVENT has paused a video that was playing; startPlay refuses
     * to resume until a visible PLAY_EVENT clears it.
     */
    private var originPlayState = false
    /**
     * Set by lifecycle callbacks and PLAY_EVENT, and combined with Fragment.isVisible in
     * startPlay.
     */
    private var mVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mMediaBean = it.getSerializable("media") as MediaBean
        }
        BusUtils.register(this)
        // The order matters: initViews creates mSuperPlayer, which initData plays and initEvent
        // attaches an observer to.
        initViews()
        initData()
        initEvent()
        // The fetched detail replaces the whole info object, so counts and flags from the argument
        // are overwritten before the UI is redrawn.
        viewModel.getVideoDetail(mMediaBean.info.mediaId) {
            mMediaBean.info = it
            refreshUI()
        }
    }

    override fun onResume() {
        super.onResume()
        mVisible = true
        mTXCloudVideoView?.onResume()
        // startPlay resumes only if ivPause is hidden, so a video the user paused stays paused
        // after returning.
        startPlay()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.i("onPause")
        mVisible = false
        mTXCloudVideoView?.onPause()
        mSuperPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        LogUtils.i("onStop")
        mVisible = false
        mTXCloudVideoView?.onPause()
        mSuperPlayer.pause()
    }

    override fun onDestroyView() {
        mTXCloudVideoView?.onDestroy()
        mTXCloudVideoView = null
        mSuperPlayer.stop()
        // The observer is cleared before destroy so player callbacks can no longer reach the views
        // being torn down.
        mSuperPlayer.setObserver(null)
        mSuperPlayer.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
    }

    private fun initViews() {
        activity?.let { BarUtils.setStatusBarLightMode(it, false) }
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ivBack)
        // The back button is hidden when the page is hosted in MainActivity and shown in any other
        // activity.
        viewBinding.ivBack.visibility = if (activity?.javaClass?.simpleName == MainActivity::class.simpleName) View.GONE else View.VISIBLE
        mTXCloudVideoView = viewBinding.playerCloudView
        mSuperPlayer = SnSuperPlayerImpl(Utils.getApp(), mTXCloudVideoView)
        // MMKV returns 0 when the key is missing; later changes arrive through the
        // BOTTOM_BAR_HEIGHT bus handler.
        val bottomBarHeight = MMKV.defaultMMKV().decodeInt("BOTTOM_BAR_HEIGHT")
        viewBinding.llBottomBar.setPadding(
            viewBinding.llBottomBar.paddingLeft,
            viewBinding.llBottomBar.paddingTop,
            viewBinding.llBottomBar.paddingRight,
            bottomBarHeight,
        )
        refreshUI()
    }

    @SuppressLint("SetTextI18n")
    internal fun refreshUI() {
        viewBinding.run {
            val info = mMediaBean.info
            // Zero counts show a fixed label instead of "0".
            val likeNum = if (info.likeCounts == 0) "赞" else "${info.likeCounts}"
            val commentNum = if (info.commentCounts == 0) "评论" else "${info.commentCounts}"
            tvLikeNums.text = likeNum
            tvCommentNum.text = commentNum
            tvNickname.text = info.nickName
            var des = info.title
            if (info.content.isNotEmpty()) des += "\n${info.content}"
            tvDes.setContent(replaceTags(info.userTags, info.tags, des))
            ivFlow.visibility = if (info.isFollowed == 0) View.VISIBLE else View.GONE
            civHeader.loadUrl(info.avatar)
            ivLike.isSelected = info.isLiked == 1
            ivCover.loadBlurUrl(info.coverUrl)
            // The seek bar is shown only when info.duration is greater than 30.
            progress.visibility = if (info.duration > 30) View.VISIBLE else View.GONE
            tvMusic.text = "${info.nickName}创作的原声"
        }
    }

    /**
     * Turns each "#tag" in content into "[#tag](value)", where value is taken from the same index
     * in tags. For example, userTags "a,b", tags "1,2" and content "hi #a" give "hi [#a](1)". If
     * the two lists differ in length, nothing is replaced. Empty entries are skipped, so empty
     * userTags and tags leave content unchanged.
     */
    private fun replaceTags(userTags: String, tags: String, content: String): String {
        var newContent = content
        val userTagsList = userTags.split(",")
        val tagsList = tags.split(",")
        if (userTagsList.size == tagsList.size) {
            for (i in userTagsList.indices) {
                val oldTag = userTagsList[i]
                val newTag = tagsList[i]
                if (oldTag.isNotEmpty()) newContent = newContent.replace("#$oldTag", "[#$oldTag]($newTag)")
            }
        }
        return newContent
    }

    private fun initData() {
        play(TXPlayerAuthBuilder().apply {
            sign = mMediaBean.info.playAuth
            fileId = mMediaBean.info.fileId
        })
    }

    @BusUtils.Bus(tag = "PLAY_EVENT")
    fun playEvent(playEvent: PlayEvent) {
        mVisible = playEvent.visible
        if (playEvent.visible && originPlayState) {
            originPlayState = false
            viewBinding.ivPause.visibility = View.GONE
            startPlay()
        }
        if (!playEvent.visible) {
            if (mSuperPlayer.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                originPlayState = true
                pausePlay()
            }
        }
    }

    @BusUtils.Bus(tag = "BOTTOM_BAR_HEIGHT")
    fun bottomBarHeight(height: Int) {
        viewBinding.llBottomBar.setPadding(
            viewBinding.llBottomBar.paddingLeft,
            viewBinding.llBottomBar.paddingTop,
            viewBinding.llBottomBar.paddingRight,
            height,
        )
    }

    @BusUtils.Bus(tag = "PLAY_FILE_ID")
    fun playChangeCheck(fieldId: String) {
        if (mSuperPlayer.playerState == SuperPlayerDef.PlayerState.PLAYING) {
            if (fieldId != mMediaBean.info.fileId) {
                pausePlay()
            }
        }
    }

    private fun play(txPlayerAuthBuilder: TXPlayerAuthBuilder) {
        // appId is always overwritten with AppConst.txAppId before the builder's values are handed
        // to the player.
        txPlayerAuthBuilder.appId = AppConst.txAppId
        mSuperPlayer.play(
            txPlayerAuthBuilder.appId,
            txPlayerAuthBuilder.fileId,
            txPlayerAuthBuilder.sign,
        )
    }

    private fun initEvent() {
        viewBinding.run {
            ivBack.setOnClickListener {
                activity?.finish()
            }
            tvDes.setLinkClickListener { linkType, linkContent, selfContent ->
                when (linkType) {
                    LinkType.MENTION_TYPE -> {
                        // Picks the first mentioned friend whose "@nickName" contains the clicked
                        // text; if none matches, the click does nothing.
                        val atFriendsInfoBean: AtFriendsInfoBean? = mMediaBean.info.atFriendsInfo.firstOrNull {
                            ("@${it.nickName}").contains(linkContent)
                        }
                        if (atFriendsInfoBean != null) {
                            ARouter.getInstance()
                                .build("/user/userhome/")
                                .withInt("userId", atFriendsInfoBean.userId)
                                .navigation()
                        }
                    }
                    LinkType.SELF -> {
                        // selfContent is parsed as an Int and passed under the key "socketId".
                        ARouter.getInstance().build("/topic/details/").withSerializable("socketId", selfContent.toInt()).navigation()
                    }
                }
            }
            llShare.setOnClickDebouncing {
                share()
            }
            civHeader.setOnClickDebouncing {
                ARouter.getInstance().build("/user/userhome/")
                    .withInt("userId", mMediaBean.info.userId)
                    .navigation()
            }
            ivFlow.setOnClickDebouncing {
                val info = mMediaBean.info
                viewModel.userFollowerSaveOrUpdate(info.userId, info.isFollowed) {
                    // Flips 0 and 1, e.g. 0 becomes 1, only after the request callback runs.
                    info.isFollowed = 1 - info.isFollowed
                    refreshUI()
                }
            }
            llLike.setOnClickListener {
                val info = mMediaBean.info
                // The value sent is captured so the callback can tell whether another callback
                // already toggled the state.
                val sentLiked = info.isLiked
                viewModel.userLikeSaveOrUpdate(info.mediaId, sentLiked) {
                    // If an overlapping request already flipped isLiked, this result is ignored so
                    // the like count is not changed twice.
                    if (mMediaBean.info.isLiked != sentLiked) return@userLikeSaveOrUpdate
                    mMediaBean.info.isLiked = 1 - mMediaBean.info.isLiked
                    if (mMediaBean.info.isLiked == 1) {
                        mMediaBean.info.likeCounts++
                    } else {
                        mMediaBean.info.likeCounts--
                    }
                    refreshUI()
                }
            }
            llComment.setOnClickDebouncing {
                // With no context attached, no dialog is created and the click is ignored.
                val dialog = context?.let { TxCommentDialog(it) }
                dialog?.viewModel = viewModel
                dialog?.commentCounts = mMediaBean.info.commentCounts
                dialog?.mMediaInfoBean = mMediaBean.info
                dialog?.show()
            }
            flContent.setOnClickDebouncing {
                // A tap toggles playback; resuming hides ivPause first because startPlay only
                // resumes when it is GONE.
                if (mSuperPlayer.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    pausePlay()
                } else {
                    viewBinding.ivPause.visibility = View.GONE
                    startPlay()
                }
            }
            mSuperPlayer.setObserver(object : SnSuperPlayerObserver() {
                override fun onError(code: Int, message: String?) {
                    super.onError(code, message)
                    LogUtils.i(code, message)
                }

                override fun onPlayReared(name: String?) {
                    super.onPlayReared(name)
                    LogUtils.i("onPlayReared")
                    // Playback resumes when the player reports onPlayReared, still subject to the
                    // checks in startPlay.
                    startPlay()
                }

                override fun onFirstIFrame(name: String?) {
                    super.onFirstIFrame(name)
                    // The blurred cover stays over the video until the first frame is rendered.
                    viewBinding.ivCover.visibility = View.GONE
                }

                override fun onPlayBegin(name: String?) {
                    super.onPlayBegin(name)
                    BusUtils.post("PLAY_FILE_ID", mMediaBean.info.fileId)
                    viewBinding.ivPause.visibility = View.GONE
                }

                override fun onPlayStop() {
                    super.onPlayStop()
                    // When playback stops, the player is told to reStart the same source.
                    mSuperPlayer.reStart()
                }

                override fun onPlayProgress(current: Long, duration: Long) {
                    super.onPlayProgress(current, duration)
                    // Progress is copied only while PLAYING, so it does not overwrite the bar
                    // while the user drags, since dragging pauses the player. For example, current
                    // 5000 and duration 60000 set progress to 5000 of max 60000.
                    if (mSuperPlayer.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                        viewBinding.progress.progress = current.toInt()
                        viewBinding.progress.max = duration.toInt()
                    }
                }
            })
            progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Only drags by the user seek; programmatic updates from onPlayProgress also
                    // trigger this callback and are ignored.
                    if (fromUser) {
                        mSuperPlayer.seek(progress)
                    }
                }

                // The player is paused for the whole drag and resumed when the finger lifts.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    mSuperPlayer.pause()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    mSuperPlayer.resume()
                }
            })
        }
    }

    private fun share() {
        val info = mMediaBean.info
        val dialog = ShareDialog(mContext)
        dialog.shareTitle = info.title
        dialog.shareDes = "这么好的作品快打开看看吧~"
        dialog.shareImgUrl = info.coverUrl
        dialog.shareUrl = info.shareUrl
        dialog.show()
    }

    private fun startPlay() {
        // Resumes only when the fragment is visible, no bus-interrupted state is pending and the
        // user has not paused the video via ivPause; otherwise it does nothing.
        if (isVisible && mVisible) {
            if (!originPlayState) {
                if (viewBinding.ivPause.visibility == View.GONE) {
                    mSuperPlayer.resume()
                }
            }
        }
    }

    private fun pausePlay() {
        // The player is paused and ivPause is shown with pauseVideoScaleAnim. A visible ivPause is
        // what later stops startPlay from resuming.
        mSuperPlayer.pause()
        viewBinding.ivPause.visibility = View.VISIBLE
        viewBinding.ivPause.pauseVideoScaleAnim()
    }
}
