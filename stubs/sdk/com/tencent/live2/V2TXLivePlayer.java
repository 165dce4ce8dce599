// Stand-in for LiteAV's live player (RTMP/FLV decoder and renderer; not served for the JVM): it decodes and
// draws nothing.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
    public int setRenderView(TXCloudVideoView view) {
        return 0;
    }

    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return 0;
    }

    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return 0;
    }

    public int startPlay(String url) {
        return 0;
    }

    public int stopPlay() {
        return 0;
    }
}
