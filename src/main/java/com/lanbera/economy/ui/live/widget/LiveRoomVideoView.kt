/*
 * Plays a live stream in an embedded video view. Each constructor inflates the layout and creates
 * a player that renders into the layout's video view with no rotation and fill scaling. setPlayUrl
 * stores the URL and starts playback at once. destroy stops the player and then releases the
 * render view.
 */
package com.lanbera.economy.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.lanbera.economy.databinding.LiveRoomVideoBinding
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.impl.V2TXLivePlayerImpl

class LiveRoomVideoView : LinearLayout {
    private lateinit var viewBinding: LiveRoomVideoBinding
    private lateinit var mLivePlayer: V2TXLivePlayer
    /**
     * URL last given to setPlayUrl; it is logged before each start.
     */
    private var mPlayURL: String = ""
    constructor(context: Context) : super(context) {
        viewBinding = LiveRoomVideoBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mLivePlayer = V2TXLivePlayerImpl(getContext())
        mPlayURL = ""
        // Binds the player to the layout's video view so decoded frames have a surface to draw on.
        mLivePlayer.setRenderView(viewBinding.liveplayerVideoView);
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        // Fill mode scales the picture to cover the whole view, cropping edges where the aspect
        // ratios differ.
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        viewBinding = LiveRoomVideoBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mLivePlayer = V2TXLivePlayerImpl(getContext())
        mPlayURL = ""
        mLivePlayer.setRenderView(viewBinding.liveplayerVideoView);
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        viewBinding = LiveRoomVideoBinding.inflate(LayoutInflater.from(getContext()), this, true)
        mLivePlayer = V2TXLivePlayerImpl(getContext())
        mPlayURL = ""
        mLivePlayer.setRenderView(viewBinding.liveplayerVideoView);
        mLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
        mLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill);
    }

    /**
     * Each call starts playback right away with the new URL; no other method starts the player.
     */
    fun setPlayUrl(playUrl: String) {
        mPlayURL = playUrl;
        startPlay()
    }

    private fun startPlay() {
        LogUtils.d(mPlayURL)
        mLivePlayer.startPlay(mPlayURL)
    }

    private fun stopPlay() {
        mLivePlayer.stopPlay()
    }

    /**
     * Playback is stopped before the render view is destroyed, so the player is no longer drawing
     * into it when it is released.
     */
    fun destroy(){
        stopPlay()
        viewBinding.liveplayerVideoView.onDestroy()
    }
}
