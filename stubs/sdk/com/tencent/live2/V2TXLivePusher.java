// Stand-in for LiteAV's live pusher (camera, microphone, encoder and RTMP; not served for the JVM): it captures,
// encodes and sends nothing. The licence server refuses every licence (TXLiveBase), so startPush answers the
// licence error -5 and no push starts: isPushing stays 0.
package com.tencent.live2;

import android.graphics.Bitmap;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.TXLiveBase;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePusher {
    private static final int V2TXLIVE_ERROR_INVALID_LICENSE = -5;
    private final TXBeautyManager mBeautyManager = new TXBeautyManager();
    private final TXAudioEffectManager mAudioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager mDeviceManager = new TXDeviceManager();
    private boolean mPushing;

    /**
     * This method and each camera, microphone, audio, watermark and encoder call below only return
     * 0 and change nothing. The SDK would open the device, show the preview or change the stream.
     */
    public int setRenderView(TXCloudVideoView view) {
        return 0;
    }

    public int startCamera(boolean frontCamera) {
        return 0;
    }

    public int stopCamera() {
        return 0;
    }

    public int startMicrophone() {
        return 0;
    }

    public int stopMicrophone() {
        return 0;
    }

    public int startVirtualCamera(Bitmap image) {
        return 0;
    }

    public int stopVirtualCamera() {
        return 0;
    }

    public int pauseAudio() {
        return 0;
    }

    public int resumeAudio() {
        return 0;
    }

    public int resumeVideo() {
        return 0;
    }

    public int startPush(String url) {
        if (!TXLiveBase.isLicenceValid()) {
            return V2TXLIVE_ERROR_INVALID_LICENSE;
        }
        mPushing = true;
        return 0;
    }

    public int stopPush() {
        mPushing = false;
        return 0;
    }

    /** 1 while pushing, else 0. */
    public int isPushing() {
        return mPushing ? 1 : 0;
    }

    /**
     * The observer is dropped, so no push status, error or snapshot callback ever arrives. The SDK
     * calls its observer back for these events.
     */
    public void setObserver(V2TXLivePusherObserver observer) {
    }

    public int setVideoQuality(V2TXLiveDef.V2TXLiveVideoEncoderParam param) {
        return 0;
    }

    public int setAudioQuality(V2TXLiveDef.V2TXLiveAudioQuality quality) {
        return 0;
    }

    public int setEncoderMirror(boolean mirror) {
        return 0;
    }

    public int setWatermark(Bitmap image, float x, float y, float scale) {
        return 0;
    }

    /**
     * Returns 0, but no image ever follows. The SDK delivers the snapshot through the observer,
     * which this stub drops.
     */
    public int snapshot() {
        return 0;
    }

    public int enableCustomVideoProcess(boolean enable, V2TXLiveDef.V2TXLivePixelFormat format,
                                        V2TXLiveDef.V2TXLiveBufferType type) {
        return 0;
    }

    public TXBeautyManager getBeautyManager() {
        return mBeautyManager;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return mAudioEffectManager;
    }

    public TXDeviceManager getDeviceManager() {
        return mDeviceManager;
    }
}
