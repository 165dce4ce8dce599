// Stand-in for the LiteAV demo's SuperPlayer observer (demo source module, never published): no-op defaults.
package com.tencent.liteav.demo.superplayer.model;

public abstract class SuperPlayerObserver {
    public void onPlayBegin(String name) {
    }

    public void onPlayPause() {
    }

    public void onPlayStop() {
    }

    public void onPlayLoading() {
    }

    public void onPlayProgress(long current, long duration) {
    }

    public void onError(int code, String message) {
    }
}
