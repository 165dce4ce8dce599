// Stand-in for the LiteAV demo's video quality dialog (demo source module, never published): the app only
// implements its listener.
package com.tencent.liteav.demo.livepusher.camerapush.ui.view;

import androidx.fragment.app.DialogFragment;

public class PusherVideoQualityFragment extends DialogFragment {
    public interface OnVideoQualityChangeListener {
        void onQualityChange(int qualityType);
    }
}
