// Stand-in for the LiteAV demo's SuperPlayer interface (demo source module, never published).
package com.tencent.liteav.demo.superplayer.model;

import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.rtmp.ui.TXCloudVideoView;

public interface SuperPlayer {
    void play(int appId, String fileId, String psign);

    void pause();

    void resume();

    void reStart();

    void stop();

    void destroy();

    void seek(int position);

    void setPlayerView(TXCloudVideoView videoView);

    void setObserver(SuperPlayerObserver observer);

    SuperPlayerDef.PlayerState getPlayerState();
}
