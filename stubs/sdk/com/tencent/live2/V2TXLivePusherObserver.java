// Stand-in for LiteAV's pusher observer (not served for the JVM): the app only ever sets null.
package com.tencent.live2;

public abstract class V2TXLivePusherObserver {
}
