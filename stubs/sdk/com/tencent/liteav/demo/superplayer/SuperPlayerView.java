// Stand-in for the LiteAV demo's SuperPlayerView (player with controls; demo source module, never published):
// a FrameLayout holding a TXCloudVideoView and a SuperPlayerImpl; it draws no controls. It keeps the play mode
// and tells the callback when full screen or the float window starts or stops.
package com.tencent.liteav.demo.superplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SuperPlayerView extends FrameLayout {
    private final TXCloudVideoView mVideoView;
    private final SuperPlayerImpl mPlayer;
    private SuperPlayerDef.PlayerMode mPlayerMode = SuperPlayerDef.PlayerMode.WINDOW;
    private OnSuperPlayerViewCallback mCallback;

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new TXCloudVideoView(context);
        addView(mVideoView);
        mPlayer = new SuperPlayerImpl(context, mVideoView);
    }

    public void play(int appId, String fileId, String psign) {
        mPlayer.play(appId, fileId, psign);
    }

    public SuperPlayerDef.PlayerState getPlayerState() {
        return mPlayer.getPlayerState();
    }

    public SuperPlayerDef.PlayerMode getPlayerMode() {
        return mPlayerMode;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        mCallback = callback;
    }

    /**
     * This only records the mode and fires the callbacks, leaving the view's size and any float
     * window as they are, unlike the LiteAV demo player, which resizes itself for full screen and
     * opens a float window.
     */
    public void switchPlayMode(SuperPlayerDef.PlayerMode mode) {
        SuperPlayerDef.PlayerMode old = mPlayerMode;
        mPlayerMode = mode;
        if (mCallback == null || old == mode) {
            return;
        }
        if (old == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mCallback.onStopFullScreenPlay();
        }
        if (mode == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            mCallback.onStartFullScreenPlay();
        } else if (mode == SuperPlayerDef.PlayerMode.FLOAT) {
            mCallback.onStartFloatWindowPlay();
        }
    }

    public void onResume() {
        mVideoView.onResume();
        if (mPlayer.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            mPlayer.resume();
        }
    }

    public void onPause() {
        mVideoView.onPause();
        if (mPlayer.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING) {
            mPlayer.pause();
        }
    }

    public void resetPlayer() {
        mPlayer.stop();
        mPlayer.destroy();
    }

    public void release() {
        mVideoView.onDestroy();
    }
}
