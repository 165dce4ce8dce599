// Stand-in for LiteAV's VOD player (decoder and renderer; not served for the JVM): it decodes and draws nothing,
// but keeps the play position and gives the listener, on the main thread, the events a player gives: prepared on
// start, begin and first frame on the first resume, a progress tick every second while playing, end at the end,
// and progress after a seek. The duration of a local file is read with ffprobe; other URLs have none, so no ticks.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import io.microshow.rxffmpeg.AudioVideoUtils;

import java.io.File;
import java.util.ArrayList;

public class TXVodPlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::tick;
    private ITXVodPlayListener mListener;
    private String mUrl;
    private boolean mAutoPlay = true;
    private boolean mPlaying;
    private boolean mBegun;
    private int mStartMs;
    private int mPositionMs;
    private int mDurationMs;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return true;
    }

    public void setRenderRotation(int rotation) {
    }

    public void setRenderMode(int mode) {
    }

    public void setStartTime(float seconds) {
        mStartMs = (int) (seconds * 1000);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setToken(String token) {
    }

    /** Only multi-bitrate streams have bitrates; nothing here decodes a stream's variants. */
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    public void setBitrateIndex(int index) {
    }

    public int startPlay(String url) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        stopPlay(true);
        mUrl = url;
        mPositionMs = mStartMs;
        mDurationMs = new File(url).isFile() ? (int) AudioVideoUtils.getDuration(url) : 0;
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
        if (mAutoPlay) {
            resume();
        }
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        mHandler.removeCallbacksAndMessages(null);
        mUrl = null;
        mPlaying = false;
        mBegun = false;
        mPositionMs = 0;
        return 0;
    }

    public void pause() {
        mPlaying = false;
        mHandler.removeCallbacks(mTick);
    }

    public void resume() {
        if (mUrl == null || mPlaying) {
            return;
        }
        if (mDurationMs > 0 && mPositionMs >= mDurationMs) {
            mPositionMs = 0;
        }
        mPlaying = true;
        if (!mBegun) {
            mBegun = true;
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
            event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME);
        }
        mHandler.postDelayed(mTick, 1000);
    }

    /** @param seconds the position to play from */
    public void seek(int seconds) {
        if (mUrl == null) {
            return;
        }
        mPositionMs = mDurationMs > 0 ? Math.min(seconds * 1000, mDurationMs) : seconds * 1000;
        if (mDurationMs > 0) {
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
        }
    }

    private void tick() {
        if (!mPlaying || mDurationMs <= 0) {
            return;
        }
        mPositionMs = Math.min(mPositionMs + 1000, mDurationMs);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS);
        if (mPositionMs >= mDurationMs) {
            mPlaying = false;
            event(TXLiveConstants.PLAY_EVT_PLAY_END);
        } else {
            mHandler.postDelayed(mTick, 1000);
        }
    }

    private void event(int code) {
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, mPositionMs / 1000);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, mDurationMs / 1000);
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, mPositionMs);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, mDurationMs);
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onPlayEvent(this, code, param);
            }
        });
    }
}
