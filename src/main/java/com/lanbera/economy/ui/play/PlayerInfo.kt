/*
 * Groups what belongs to one playing item: the list row holder, the player, its pause icon, seek
 * bar and video view, plus the item's media data.
 */
package com.lanbera.economy.ui.play

import android.widget.ImageView
import android.widget.SeekBar
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanbera.economy.bean.MediaInfoBean
import com.tencent.liteav.demo.superplayer.model.SuperPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

/**
 * 播放信息
 */
class PlayerInfo {
    var baseViewHolder: BaseViewHolder? = null
    var superPlayer: SuperPlayer? = null
    var ivPause: ImageView? = null
    var progress: SeekBar? = null
    var videoView: TXCloudVideoView? = null
    /**
     * Starts as an empty bean rather than null, so readers need no null check.
     */
    var videoInfoBean: MediaInfoBean = MediaInfoBean()
}
