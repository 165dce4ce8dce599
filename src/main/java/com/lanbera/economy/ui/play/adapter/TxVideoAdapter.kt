/*
 * Binds each full-screen video row. Every PlayerInfo keeps its own player, created on its first
 * bind and then pointed at whichever recycled TXCloudVideoView the row now holds. The row's
 * holder, progress bar and pause icon are also stored on the item, so other code can reach the
 * current views. Each bind resets progress and pause state before filling in text, images and
 * padding. Each bind also wires the seek bar to that item's player.
 */
package com.lanbera.economy.ui.play.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.lanbera.economy.R
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.ext.getImageView
import com.lanbera.economy.ext.loadBlurUrl
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ui.play.PlayerInfo
import com.lanbera.economy.utils.SnTagUtils
import com.lanbera.economy.utils.player.SnSuperPlayerImpl
import com.lanbera.economy.utils.player.SnSuperPlayerObserver
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * Description: 视频播放-腾讯云
 */
class TxVideoAdapter() :
    BaseQuickAdapter<PlayerInfo, BaseViewHolder>(R.layout.item_list_tx_video)  {
    /**
     * Handed to a player only when initData creates it. Assigning it later does not reach players
     * that already exist.
     */
    var mSnSuperPlayerObserver : SnSuperPlayerObserver? = null

    init {
        addChildClickViewIds(R.id.ll_comment, R.id.ll_share, R.id.ll_like,R.id.fl_content,R.id.iv_flow,R.id.civ_header)
    }
    /**
     * 45dp converted to pixels once, when the adapter is built, and used as the bottom padding of
     * the bottom bar.
     */
    var tabbarHeight  = SizeUtils.dp2px(45f)
    override fun convert(holder: BaseViewHolder, item: PlayerInfo) {
        // These references point at this holder's views until the row is recycled and bound to
        // another item.
        item.baseViewHolder = holder
        item.progress = holder.getView(R.id.progress)
        item.ivPause = holder.getView(R.id.iv_pause)
        initData(item,holder.getView(R.id.player_cloud_view))
        holder.getImageView(R.id.iv_cover).loadBlurUrl(item.videoInfoBean.coverUrl)
        holder.getView<ImageView>(R.id.iv_like).isSelected = item.videoInfoBean.isLiked == 1
        holder.setText(R.id.tv_like_nums, item.videoInfoBean.likeCounts.toString())
        // The bar is visible only when duration is above 30; 30 hides it and 31 shows it.
        holder.setVisible(R.id.progress,item.videoInfoBean.duration> 30)
        // A recycled holder may carry the previous video's pause icon and progress, so both are
        // reset here.
        holder.setGone(R.id.iv_pause, true)
        holder.getView<SeekBar>(R.id.progress).progress =0
        val videoInfoBean = item.videoInfoBean
        val likeNum = if (videoInfoBean.likeCounts == 0) "赞" else videoInfoBean.likeCounts.toString()
        val cmNum = if (videoInfoBean.commentCounts == 0) "评论" else videoInfoBean.commentCounts.toString()
        holder.setText(R.id.tv_like_nums,likeNum)
            .setText(R.id.tv_comment_num,cmNum)
            .setText(R.id.tv_nickname,videoInfoBean.nickName)
            .setText(R.id.tv_music,videoInfoBean.nickName+"创作的原声")
            .setVisible(R.id.iv_flow, videoInfoBean.isFollowed == 0)
        holder.getImageView(R.id.civ_header).loadUrl(videoInfoBean.avatar)
        holder.getView<ExpandableTextView>(R.id.tv_des).setContent(SnTagUtils.replaceTags(videoInfoBean.userTags,videoInfoBean.tags,videoInfoBean.content))
        // Keeps the left, top and right padding and replaces only the bottom padding with
        // tabbarHeight.
        holder.getView<LinearLayout>(R.id.ll_bottom_bar).setPadding(holder.getView<LinearLayout>(R.id.ll_bottom_bar).paddingLeft,
            holder.getView<LinearLayout>(R.id.ll_bottom_bar).paddingTop,
            holder.getView<LinearLayout>(R.id.ll_bottom_bar).paddingRight, tabbarHeight)

        // A new listener is set on every bind and captures this item, so a recycled bar controls
        // the current item's player.
        holder.getView<SeekBar>(R.id.progress).setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags seek. Changes made in code, such as the reset to 0 above, do
                // not.
                if (fromUser){
                    item.superPlayer?.seek(progress)
                }
            }

            // Playback pauses while the thumb is held and resumes on release.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                item.superPlayer?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                item.superPlayer?.resume()
            }
        })
    }


    /**
     * Creates the player only once per item and starts playback right away with the app id, file
     * id and play auth. Every call then rebinds the player to the view passed in.
     */
    private fun  initData(item : PlayerInfo,playerView : TXCloudVideoView){
        if (item.superPlayer == null){
            item.superPlayer = SnSuperPlayerImpl(context,playerView)
            item.superPlayer?.play(AppConst.txAppId ,item.videoInfoBean.fileId,item.videoInfoBean.playAuth)
             // 添加监听
            item.superPlayer?.setObserver(mSnSuperPlayerObserver)
        }
        item.videoView = playerView
        item.superPlayer?.setPlayerView(playerView)
    }

}
