// Stand-in for the LiteAV demo's audio effect panel (BGM and voice effects; demo source module, never
// published): an empty FrameLayout that plays no music and draws nothing.
package com.tencent.liteav.audiosettingkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.liteav.audio.TXAudioEffectManager;

public class AudioEffectPanel extends FrameLayout {
    public interface OnAudioEffectPanelHideListener {
        void onClosePanel();
    }

    public AudioEffectPanel(Context context) {
        super(context);
    }

    public AudioEffectPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioEffectManager(TXAudioEffectManager manager) {
    }

    public void setOnAudioEffectPanelHideListener(OnAudioEffectPanelHideListener listener) {
    }

    public void showAudioPanel() {
    }

    public void hideAudioPanel() {
    }

    public void unInit() {
    }

    public void reset() {
    }

    public void resumeBGM() {
    }

    public void pauseBGM() {
    }
}
