// Stand-in for LiteAV's live player implementation (not served for the JVM): see V2TXLivePlayer.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLivePlayer;

public class V2TXLivePlayerImpl extends V2TXLivePlayer {
    public V2TXLivePlayerImpl(Context context) {
    }
}
