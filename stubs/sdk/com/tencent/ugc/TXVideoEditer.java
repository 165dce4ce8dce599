// Stand-in for LiteAV's UGC video editor (native transcoder; not served for the JVM): the UGC licence is refused
// (TXUGCBase), so generateVideo writes nothing and reports the licence error to the listener on the main thread.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class TXVideoEditer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TXVideoGenerateListener mListener;

    public interface TXVideoGenerateListener {
        void onGenerateProgress(float progress);

        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);
    }

    public TXVideoEditer(Context context) {
    }

    /** 0 when the file can be read, else -1. */
    public int setVideoPath(String path) {
        return path != null && new File(path).canRead() ? 0 : -1;
    }

    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        mListener = listener;
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void setCutFromTime(long startMs, long endMs) {
    }

    public void generateVideo(int resolution, String outPath) {
        TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
        result.retCode = TXVideoEditConstants.GENERATE_RESULT_LICENCE_VERIFICATION_FAILED;
        result.descMsg = "licence verification failed";
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGenerateComplete(result);
            }
        });
    }

    public void cancel() {
        mHandler.removeCallbacksAndMessages(null);
    }
}
