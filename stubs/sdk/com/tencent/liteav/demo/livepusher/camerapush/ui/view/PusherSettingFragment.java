// Stand-in for the LiteAV demo's pusher settings dialog (demo source module, never published): it shows no
// settings, so none changes; it answers the default settings the app reads.
package com.tencent.liteav.demo.livepusher.camerapush.ui.view;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import com.tencent.live2.V2TXLiveDef;

public class PusherSettingFragment extends DialogFragment {
    public interface OnSettingChangeListener {
        void onAudioQualityChange(V2TXLiveDef.V2TXLiveAudioQuality quality);

        void onAdjustBitrateChange(boolean isChecked);

        void onEnableAudioEarMonitoringChange(boolean enable);

        void onMuteChange(boolean isMute);

        void onHomeOrientationChange(boolean home);

        void onMirrorChange(boolean isMirror);

        void onFlashLightChange(boolean enable);

        void onWatermarkChange(boolean isWatermark);

        void onTouchFocusChange(boolean isTouchFocus);

        void onClickSnapshot();
    }

    /** No settings were ever saved: the defaults stand. */
    public void loadConfig(Context context) {
    }

    public void setOnSettingChangeListener(OnSettingChangeListener listener) {
    }

    public boolean isMirror() {
        return false;
    }

    public boolean isWatermark() {
        return false;
    }

    public boolean isTouchFocus() {
        return false;
    }

    public boolean isAdjustBitrate() {
        return true;
    }

    public boolean isFlashEnable() {
        return false;
    }

    public boolean isLandscape() {
        return false;
    }

    public boolean enableAudioEarMonitoring() {
        return false;
    }

    public V2TXLiveDef.V2TXLiveAudioQuality getAudioQuality() {
        return V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault;
    }
}
