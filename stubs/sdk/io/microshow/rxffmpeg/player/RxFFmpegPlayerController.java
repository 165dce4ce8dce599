// Stand-in for RxFFmpeg's player controller (not served): a FrameLayout holding the subclass's layout; the
// player view calls onResume/onPause when it resumes or pauses.
package io.microshow.rxffmpeg.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public abstract class RxFFmpegPlayerController extends FrameLayout {
    public RxFFmpegPlayerController(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initView();
        initListener();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    protected abstract void onResume();

    protected abstract void onPause();
}
