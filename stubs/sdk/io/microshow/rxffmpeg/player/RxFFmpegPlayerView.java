// Stand-in for RxFFmpeg's video player view (native FFmpeg decoder and renderer; not served): it decodes and
// draws nothing; it keeps the path it plays and holds the controller, which it tells of resume and pause.
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RxFFmpegPlayerView extends FrameLayout {
    private RxFFmpegPlayerController mController;
    private String mPath;

    public enum PlayerCoreType { PCT_RXFFMPEG_PLAYER }

    public interface OnCompleteListener {
        void onComplete();
    }

    public RxFFmpegPlayerView(Context context) {
        super(context);
    }

    public RxFFmpegPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void switchPlayerCore(PlayerCoreType type) {
    }

    public void setController(RxFFmpegPlayerController controller, MeasureHelper.FitModel fitModel) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        addView(controller);
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
    }

    public void setTextureViewEnabledTouch(boolean enabled) {
    }

    public void setVolume(int volume) {
    }

    public void play(String path, boolean loop) {
        mPath = path;
        resume();
    }

    public void repeatPlay() {
        play(mPath, true);
    }

    public void resume() {
        if (mController != null && mPath != null) {
            mController.onResume();
        }
    }

    public void pause() {
        if (mController != null) {
            mController.onPause();
        }
    }

    public void release() {
        pause();
        mPath = null;
    }
}
