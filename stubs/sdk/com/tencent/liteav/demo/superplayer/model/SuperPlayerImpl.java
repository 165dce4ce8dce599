// Stand-in for the LiteAV demo's SuperPlayer (demo source module, never published) over the TXVodPlayer stand-in,
// with the protected members the app's SnSuperPlayerImpl overrides. There is no VOD cloud to turn a file id into
// a URL, so play hands the player a URL naming the file; states and observer callbacks follow play, pause, resume,
// seek and end. stop pauses and marks the end without a callback (a seek and resume play the file again).
package com.tencent.liteav.demo.superplayer.model;

import android.content.Context;
import android.os.Bundle;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.liteav.demo.superplayer.model.protocol.IPlayInfoProtocol;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class SuperPlayerImpl implements SuperPlayer, ITXVodPlayListener {
    protected SuperPlayerObserver mObserver;
    protected SuperPlayerDef.PlayerState mCurrentPlayState = SuperPlayerDef.PlayerState.END;
    protected boolean mIsMultiBitrateStream;
    protected boolean mDefaultQualitySet;
    protected boolean mChangeHWAcceleration;
    protected boolean mIsPlayWithFileId;
    protected TXVodPlayer mVodPlayer;
    protected IPlayInfoProtocol mCurrentProtocol;
    protected int mSeekPos;
    protected int mAppId;
    protected String mCurrentPlayVideoURL;
    protected String mFileId;

    public SuperPlayerImpl(Context context, TXCloudVideoView videoView) {
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.setVodListener(this);
    }

    @Override
    public void play(int appId, String fileId, String psign) {
        mAppId = appId;
        mFileId = fileId;
        mIsPlayWithFileId = true;
        playVodURL("txvod://" + appId + "/" + fileId);
    }

    protected void playVodURL(String url) {
        mCurrentPlayVideoURL = url;
        mVodPlayer.setVodListener(this);
        if (mVodPlayer.startPlay(url) == 0) {
            updatePlayerState(SuperPlayerDef.PlayerState.PLAYING);
        }
    }

    @Override
    public void pause() {
        mVodPlayer.pause();
        updatePlayerState(SuperPlayerDef.PlayerState.PAUSE);
    }

    @Override
    public void resume() {
        mVodPlayer.resume();
        updatePlayerState(SuperPlayerDef.PlayerState.PLAYING);
    }

    @Override
    public void reStart() {
        playVodURL(mCurrentPlayVideoURL);
    }

    @Override
    public void stop() {
        mVodPlayer.pause();
        mCurrentPlayState = SuperPlayerDef.PlayerState.END;
    }

    @Override
    public void destroy() {
        mVodPlayer.setVodListener(null);
        mVodPlayer.stopPlay(true);
    }

    @Override
    public void seek(int position) {
        mSeekPos = position;
        mVodPlayer.seek(position);
    }

    @Override
    public void setPlayerView(TXCloudVideoView videoView) {
        mVodPlayer.setPlayerView(videoView);
    }

    @Override
    public void setObserver(SuperPlayerObserver observer) {
        mObserver = observer;
    }

    @Override
    public SuperPlayerDef.PlayerState getPlayerState() {
        return mCurrentPlayState;
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Loading events and negative error events fall through with no state change and no
        // onError, unlike the LiteAV demo player, which reports both to the observer.
        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                updatePlayerState(SuperPlayerDef.PlayerState.PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                updatePlayProgress(param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS) / 1000,
                        param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS) / 1000);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                updatePlayerState(SuperPlayerDef.PlayerState.END);
                break;
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    protected void updatePlayProgress(long current, long duration) {
        if (mObserver != null) {
            mObserver.onPlayProgress(current, duration);
        }
    }

    protected void updatePlayerState(SuperPlayerDef.PlayerState state) {
        mCurrentPlayState = state;
        if (mObserver == null) {
            return;
        }
        switch (state) {
            case PLAYING:
                mObserver.onPlayBegin(getPlayName());
                break;
            case PAUSE:
                mObserver.onPlayPause();
                break;
            case LOADING:
                mObserver.onPlayLoading();
                break;
            case END:
                mObserver.onPlayStop();
                break;
        }
    }

    protected void onError(int code, String message) {
        if (mObserver != null) {
            mObserver.onError(code, message);
        }
    }

    /** The quality menu is drawn by the player's controls, which draw nothing here. */
    protected void updateVideoQualityList(List<VideoQuality> qualityList, VideoQuality defaultQuality) {
    }

    /**
     * This always returns false in this stub, whereas the LiteAV demo player works it out from the
     * SDK version.
     */
    protected boolean isVersionSupportAppendUrl() {
        return false;
    }

    protected String getPlayName() {
        return mFileId;
    }
}
