/*
 * Shows one media item passed in the "media" argument, plays its video through a SuperPlayer built
 * on the fragment's TXCloudVideoView, and handles like, follow, comment, share, mention/topic
 * links and seeking. onCreate reads the bean, builds the player and first UI, starts playback with
 * the item's fileId and sign, wires listeners, then fetches fresh details and re-renders. Every
 * handler reads and updates the shared mMediaBean.info, and refreshUI redraws the screen from it.
 * The player resumes in onResume only while the fragment is visible, pauses in onPause, and is
 * stopped, detached from its observer and destroyed in onDestroyView.
 */
package com.lanbera.economy.ui.play

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.ctetin.expandabletextviewlibrary.app.LinkType
import com.smile.base.ui.fg.BaseVbVmFragment
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.databinding.FragmentTxPlayerBinding
import com.lanbera.economy.ext.loadBlurUrl
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.play.dialog.TxCommentDialog
import com.lanbera.economy.ui.share.ShareDialog
import com.lanbera.economy.utils.player.SnSuperPlayerImpl
import com.lanbera.economy.utils.player.SnSuperPlayerObserver
import com.lanbera.economy.vm.MediaVm
import com.tencent.liteav.demo.superplayer.SuperPlayerDef
import com.tencent.liteav.demo.superplayer.model.SuperPlayer
import com.tencent.rtmp.TXPlayerAuthBuilder
import com.tencent.rtmp.ui.TXCloudVideoView

class TxPlayerFragment : BaseVbVmFragment<FragmentTxPlayerBinding, MediaVm>() {

    /**
     * Set only when arguments are present, so a fragment opened without a "media" Serializable
     * fails on the first read of this property.
     */
    private lateinit var mMediaBean: MediaBean
    private var mTXCloudVideoView: TXCloudVideoView? = null
    /**
     * Created in initViews, so it must run before any lifecycle or click code that touches the
     * player.
     */
    private lateinit var mSuperPlayer: SuperPlayer

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mMediaBean = it.getSerializable("media") as MediaBean
        }

        // Order matters: initViews creates mSuperPlayer, initData starts playback on it, and
        // initEvent attaches the observer and listeners to it.
        initViews()
        initData()
        initEvent()

        // Replaces info with the fetched detail; handlers read mMediaBean.info when they run, so
        // they pick up the new object.
        viewModel.getVideoDetail(mMediaBean.info.mediaId) {
            mMediaBean.info = it
            refreshUI()
        }
    }

    override fun onResume() {
        super.onResume()
        mTXCloudVideoView?.onResume()
        startPlay()
    }

    override fun onPause() {
        super.onPause()
        mTXCloudVideoView?.onPause()
        mSuperPlayer.pause()
    }

    /**
     * The observer is detached before destroy so no late player callback writes to viewBinding
     * after the view is gone.
     */
    override fun onDestroyView() {
        mTXCloudVideoView?.onDestroy()
        mTXCloudVideoView = null
        mSuperPlayer.stop()
        mSuperPlayer.setObserver(null)
        mSuperPlayer.destroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initViews() {
        activity?.let {
            BarUtils.setStatusBarLightMode(it, false)
        }

        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ivBack)

        mTXCloudVideoView = viewBinding.playerCloudView
        mSuperPlayer = SnSuperPlayerImpl(Utils.getApp(), mTXCloudVideoView)

        refreshUI()
    }

    fun refreshUI() {
        val info = mMediaBean.info
        // likeNums is a fixed label when the count is 0, otherwise the number, and toString below
        // renders either: 0 shows the label, 12 shows "12".
        val likeNums = if (info.likeCounts == 0) {
            "赞"
        } else {
            info.likeCounts
        }
        val commentNum = if (info.commentCounts == 0) {
            "评论"
        } else {
            info.commentCounts
        }
        viewBinding.tvLikeNums.text = likeNums.toString()
        viewBinding.tvCommentNum.text = commentNum.toString()
        viewBinding.tvNickname.text = info.nickName
        // With content, the text becomes title, a newline, then content; with empty content, only
        // the title.
        val str = if (info.content.isNotEmpty()) {
            info.title + "\n" + info.content
        } else {
            info.title
        }

        viewBinding.tvDes.setContent(replaceTags(info.userTags, info.tags, str))
        // The follow button shows only while isFollowed is 0.
        viewBinding.ivFlow.visibility = if (info.isFollowed == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.civHeader.loadUrl(info.avatar)

        viewBinding.ivLike.isSelected = info.isLiked == 1

        viewBinding.ivCover.loadBlurUrl(info.coverUrl)

        // Short clips get no seek bar: a duration of 30 hides it, 31 shows it.
        viewBinding.progress.visibility = if (info.duration <= 30) View.GONE else View.VISIBLE
    }

    // Turns each "#tag" in the text into a "[#tag](tagValue)" link, pairing userTags and tags by position
    private fun replaceTags(userTags: String, tags: String, content: String): String {
        // Example: userTags "a,b", tags "7,9" and content "#a x #b" give "[#a](7) x [#b](9)";
        // empty names and names without a tag at the same index are skipped, and every occurrence
        // of a matched "#name" is replaced.
        val userTagArr = userTags.split(",")
        val tagArr = tags.split(",")

        var str = content
        userTagArr.forEachIndexed { index, string ->
            if (string.isEmpty() || index >= tagArr.size) return@forEachIndexed
            str = str.replace("#$string", "[#$string](${tagArr[index]})")
        }

        return str
    }

    private fun initData() {
        // play adds the app id from AppConst before handing fileId and sign to the player.
        val param: TXPlayerAuthBuilder = TXPlayerAuthBuilder()
        param.sign = mMediaBean.info.playAuth
        param.fileId = mMediaBean.info.fileId
        play(param)
    }

    private fun play(txPlayerAuthBuilder: TXPlayerAuthBuilder) {
        txPlayerAuthBuilder.appId = AppConst.txAppId
        mSuperPlayer.play(
            txPlayerAuthBuilder.appId,
            txPlayerAuthBuilder.fileId,
            txPlayerAuthBuilder.sign
        )
    }

    private fun initEvent() {

        // The SELF target is the tag value written by replaceTags, parsed with toInt, so a
        // non-numeric tag throws NumberFormatException; a mention with no matching friend does
        // nothing.
        viewBinding.tvDes.setLinkClickListener { type, content, selfContent ->
            when(type){
                LinkType.MENTION_TYPE ->{
                    val bean = mMediaBean.info.atFriendsInfo.firstOrNull { i->
                        ("@" + i.nickName).contains(content)
                    }
                    if (bean!=null){
                        ARouter.getInstance().build("/user/userhome/")
                            .withInt("userId", bean.userId).navigation()
                    }
                }
                LinkType.SELF ->{
                    ARouter.getInstance().build("/topic/details/")
                        .withSerializable("socketId",selfContent.toInt()).navigation()
                }
                else ->{

                }
            }
        }

        viewBinding.llShare.setOnClickDebouncing {
            share()
        }

        viewBinding.ivBack.setOnClickListener {
            activity?.finish()
        }
        viewBinding.civHeader.setOnClickDebouncing {
            ARouter.getInstance().build("/user/userhome/")
                .withInt("userId", mMediaBean.info.userId).navigation()
        }
        viewBinding.ivFlow.setOnClickDebouncing {
            val info = mMediaBean.info
            // After the server confirms, 1 - isFollowed flips 0 to 1 or 1 to 0.
            viewModel.userFollowerSaveOrUpdate(info.userId, info.isFollowed) {
                info.isFollowed = 1 - info.isFollowed
                refreshUI()
            }
        }

        viewBinding.llLike.setOnClickListener {
            val info = mMediaBean.info
            // The state sent is captured so a response arriving after the state already changed is
            // ignored; otherwise, with isLiked 0 and likeCounts 5, success gives isLiked 1 and
            // likeCounts 6.
            val sentLiked = info.isLiked
            viewModel.userLikeSaveOrUpdate(info.mediaId, sentLiked) {
                if (mMediaBean.info.isLiked != sentLiked) return@userLikeSaveOrUpdate
                mMediaBean.info.isLiked = 1 - mMediaBean.info.isLiked
                if (mMediaBean.info.isLiked == 1) {
                    mMediaBean.info.likeCounts += 1
                } else {
                    mMediaBean.info.likeCounts -= 1
                }
                refreshUI()
            }
        }

        viewBinding.llComment.setOnClickDebouncing {
            // No dialog is made when the fragment has no context; it shares this fragment's
            // viewModel and the current info.
            val commentDialog = context?.let { it1 -> TxCommentDialog(it1) }
            commentDialog?.viewModel = viewModel
            commentDialog?.commentCounts = mMediaBean.info.commentCounts
            commentDialog?.mMediaInfoBean = mMediaBean.info
            commentDialog?.show()
        }

        // Tapping the content pauses a playing video and shows the animated pause icon; in any
        // other state it resumes, but only while visible.
        viewBinding.flContent.setOnClickDebouncing {
            val player = mSuperPlayer
            if (player.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                player.pause()
                viewBinding.ivPause.visibility = View.VISIBLE
                viewBinding.ivPause.pauseVideoScaleAnim()
            } else {
                startPlay()
            }
        }

        mSuperPlayer.setObserver(object : SnSuperPlayerObserver() {
            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                LogUtils.e(code, message)
            }

            // Playback is resumed, subject to the visibility check in startPlay.
            override fun onPlayReared(name: String?) {
                super.onPlayReared(name)
                startPlay()
            }

            // The blurred cover stays until the first video frame is drawn.
            override fun onFirstIFrame(name: String?) {
                super.onFirstIFrame(name)
                viewBinding.ivCover.visibility = View.GONE
            }

            override fun onPlayBegin(name: String?) {
                super.onPlayBegin(name)
                // Hides the pause icon shown by the tap handler once playback begins again.
                viewBinding.ivPause.visibility = View.GONE
            }

            override fun onPlayStop() {
                super.onPlayStop()
                // Restarting on stop makes the video loop.
                mSuperPlayer.reStart()
            }

            override fun onPlayProgress(current: Long, duration: Long) {
                super.onPlayProgress(current, duration)
                val player = mSuperPlayer
                // Updates only while playing, so the thumb is not moved while the user drags with
                // the player paused.
                if (player.playerState == SuperPlayerDef.PlayerState.PLAYING) {
                    viewBinding.progress.progress = current.toInt()
                    viewBinding.progress.max = duration.toInt()
                }
            }
        })

        viewBinding.progress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // The updates from onPlayProgress also reach here with fromUser false and are ignored,
            // so only drags seek.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mSuperPlayer.seek(progress)
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The player stays paused for the whole drag and resumes on release; unlike
                // startPlay, this resume does not check visibility.
                mSuperPlayer.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mSuperPlayer.resume()
            }
        })
    }

    private fun share() {
        val info = mMediaBean.info
        // The dialog shares the item's title, content, cover and share URL.
        val shareDialog = ShareDialog(mContext)

        shareDialog.shareTitle = info.title
        shareDialog.shareDes = info.content
        shareDialog.shareImgUrl = info.coverUrl
        shareDialog.shareUrl = info.shareUrl
        shareDialog.show()
    }

    private fun startPlay() {
        // Prevents a fragment that is hidden or off-screen from resuming playback.
        if (isVisible) {
            mSuperPlayer.resume()
        }
    }
}
