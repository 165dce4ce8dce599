// Stand-in for LiteAV's live pusher implementation (not served for the JVM): see V2TXLivePusher.
package com.tencent.live2.impl;

import android.content.Context;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePusher;

public class V2TXLivePusherImpl extends V2TXLivePusher {
    public V2TXLivePusherImpl(Context context, V2TXLiveDef.V2TXLiveMode mode) {
    }
}
