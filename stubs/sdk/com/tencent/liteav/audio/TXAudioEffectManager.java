// Stand-in for LiteAV's audio effect manager (audio engine; not served for the JVM): it plays nothing.
package com.tencent.liteav.audio;

public class TXAudioEffectManager {
    public void enableVoiceEarMonitor(boolean enable) {
    }
}
