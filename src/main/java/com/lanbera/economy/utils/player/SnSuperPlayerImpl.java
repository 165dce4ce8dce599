/*
 * Extends Tencent's SuperPlayerImpl to drive playback state from VOD player events and report it
 * to an observer. onPlayEvent maps player events onto updatePlayerState, which records
 * mCurrentPlayState and then dispatches observer callbacks; progress is forwarded only while that
 * state is PLAYING. playVodURL configures the VOD player and starts playback, appending the file
 * id, DRM type and app id as query parameters when the player version supports it. Negative event
 * codes stop playback, move to PAUSE and report error 40001.
 */
package com.lanbera.economy.utils.player;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.model.SuperPlayerImpl;
import com.tencent.liteav.demo.superplayer.model.entity.VideoQuality;
import com.tencent.liteav.demo.superplayer.model.utils.VideoQualityUtils;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SnSuperPlayerImpl extends SuperPlayerImpl {

    /**
     * 构造方法
     */
    public SnSuperPlayerImpl(Context context, TXCloudVideoView superPlayerView) {
        super(context, superPlayerView);
    }

    public void setObserver(SnSuperPlayerObserver observer) {
        // The observer is stored in the inherited mObserver; onPlayReared and onFirstIFrame fire
        // only when it is a SnSuperPlayerObserver.
        this.mObserver = observer;
    }

    @Override
    protected void updatePlayProgress(long current, long duration) {
        // Progress is dropped in any state other than PLAYING, so no ticks reach the observer
        // after a pause or end.
        if (mObserver != null && mCurrentPlayState == SuperPlayerDef.PlayerState.PLAYING) {
            mObserver.onPlayProgress(current, duration);
        }
    }

    /**
     * 腾讯云超清事件回调
     */
    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {

        switch (event) {
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                updatePlayerState(SuperPlayerDef.PlayerState.PLAYING);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);

                // Integer division turns milliseconds into whole seconds, e.g. 65432 ms becomes
                // 65.
                updatePlayProgress(progress / 1000, duration / 1000);

                break;
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                updatePlayerState(SuperPlayerDef.PlayerState.PREPARED);
                // Only set for URLs containing ".m3u8" in playVodURL; other streams build no
                // quality list.
                if (mIsMultiBitrateStream) {
                    List<TXBitrateItem> bitrateItems = mVodPlayer.getSupportedBitrates();
                    if (bitrateItems == null || bitrateItems.size() == 0) {
                        // This returns from the whole method, not just the switch.
                        return;
                    }
                    // Sorted by TXBitrateItem's natural order; the default quality below takes the
                    // last item after sorting.
                    Collections.sort(bitrateItems);
                    List<VideoQuality> qualityList = new ArrayList<>();
                    int count = bitrateItems.size();
                    List resolutionNames = null;
                    if (mCurrentProtocol != null) {
                        resolutionNames = mCurrentProtocol.getResolutionNameList();
                    }
                    for (int i = 0; i < count; i++) {
                        TXBitrateItem txBitrateItem = bitrateItems.get(i);
                        VideoQuality quality;
                        // Protocol-supplied resolution names take priority; otherwise each quality
                        // is built from its position in the sorted list.
                        if (resolutionNames != null) {
                            quality = VideoQualityUtils.convertToVideoQuality(txBitrateItem, mCurrentProtocol.getResolutionNameList());
                        } else {
                            quality = VideoQualityUtils.convertToVideoQuality(txBitrateItem, i);
                        }
                        qualityList.add(quality);
                    }

                    // The default bitrate is applied once per playVodURL, which resets the flag,
                    // so later PREPARED events keep the user's choice.
                    if (!mDefaultQualitySet) {
                        mVodPlayer.setBitrateIndex(bitrateItems.get(bitrateItems.size() - 1).index);
                        mDefaultQualitySet = true;
                    }
                    updateVideoQualityList(qualityList, null);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                updatePlayerState(SuperPlayerDef.PlayerState.END);
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                // After a hardware-acceleration switch restarts playback, the first frame seeks
                // back to the saved position and clears the flag.
                if (mChangeHWAcceleration) {
                    // 更新当前播放位置
                    this.seek(mSeekPos);
                    mChangeHWAcceleration = false;
                }
                // 渲染首帧黑帧问题处理
                updatePlayerState(SuperPlayerDef.PlayerState.FIRST_I_FRAME);
                // The order matters: observers get onFirstIFrame first, then onPlayBegin.
                updatePlayerState(SuperPlayerDef.PlayerState.PLAYING);
                break;
        }

        // Any negative event code counts as an error, whatever case the switch above took.
        if (event < 0) {
            mVodPlayer.stopPlay(true);
            updatePlayerState(SuperPlayerDef.PlayerState.PAUSE);
            onError(40001, param.getString(TXLiveConstants.EVT_MSG));
        }
    }

    @Override
    protected void playVodURL(String url) {

        // A null or empty URL leaves all player state untouched.
        if (url == null || "".equals(url)) {
            return;
        }
        mCurrentPlayVideoURL = url;
        if (url.contains(".m3u8")) {
            // The flag is only set, never cleared, in this method.
            mIsMultiBitrateStream = true;
        }

        // Without a player, only the file-id flag is cleared and nothing plays.
        if (mVodPlayer == null) {
            mIsPlayWithFileId = false;
            return;
        }
        mDefaultQualitySet = false;
        mVodPlayer.setStartTime(0);
        // Autoplay is off, so PREPARED arrives before playback begins.
        mVodPlayer.setAutoPlay(false);
        mVodPlayer.setVodListener(this);

        String drmType = "plain";
        if (mCurrentProtocol != null) {
            mVodPlayer.setToken(mCurrentProtocol.getToken());
            String drm = mCurrentProtocol.getDRMType();
            if (drm != null && !drm.isEmpty()) {
                drmType = drm;
            }
        } else {
            // The token is cleared when there is no protocol, so a previous video's token is not
            // reused.
            mVodPlayer.setToken(null);
        }

        int retCode = 0;
        if (isVersionSupportAppendUrl()) {
            String authInfo = "";
            Uri uri = Uri.parse(url);
            String existQuery = uri.getQuery();
            if (existQuery != null && !existQuery.isEmpty()) {
                authInfo = existQuery + "&";
            }
            // For "v.m3u8?sign=x" with DRM "plain" the query becomes
            // "sign=x&spfileid=F&spdrmtype=plain&spappid=A", with F and A taken from mFileId and
            // mAppId.
            authInfo += "spfileid=" + mFileId + "&spdrmtype=" + drmType + "&spappid=" + mAppId;
            uri = uri.buildUpon().query(authInfo).build();
            // Uri.decode undoes the percent-encoding the builder applied to the query, so the
            // separators reach the player as plain characters.
            retCode = mVodPlayer.startPlay(Uri.decode(uri.toString()));
        } else {
            retCode = mVodPlayer.startPlay(url);
        }

        // A return code of 0 means startPlay accepted the URL; any other code leaves the state
        // unchanged.
        if (retCode == 0) {
            updatePlayerState(SuperPlayerDef.PlayerState.PLAYING);
        }
        mIsPlayWithFileId = false;
    }

    @Override
    protected void updatePlayerState(SuperPlayerDef.PlayerState newState) {
        // The state is stored before the observer check, so the progress filter works even with no
        // observer.
        mCurrentPlayState = newState;
        if (mObserver == null) {
            return;
        }
        switch (newState) {
            case LOADING:
                mObserver.onPlayLoading();
                break;
            case PREPARED:
                // PREPARED has no break and falls through into PLAYING, so a SnSuperPlayerObserver
                // gets onPlayReared and then onPlayBegin.
                if (mObserver instanceof SnSuperPlayerObserver) {
                    ((SnSuperPlayerObserver) mObserver).onPlayReared(getPlayName());
                }
            case PLAYING:
                mObserver.onPlayBegin(getPlayName());
                break;
            case FIRST_I_FRAME:
                if (mObserver instanceof SnSuperPlayerObserver) {
                    ((SnSuperPlayerObserver) mObserver).onFirstIFrame(getPlayName());
                }
                break;
            case PAUSE:
                mObserver.onPlayPause();
                break;
            case END:
                mObserver.onPlayStop();
                break;
        }
    }
}
