// Stand-in for LiteAV's UGC video info reader (not served for the JVM): reads the duration with ffprobe.
package com.tencent.ugc;

import android.content.Context;

import io.microshow.rxffmpeg.AudioVideoUtils;

import java.io.File;

public class TXVideoInfoReader {
    private static final TXVideoInfoReader sInstance = new TXVideoInfoReader();

    public static TXVideoInfoReader getInstance(Context context) {
        return sInstance;
    }

    /** null when the file cannot be read. */
    public TXVideoEditConstants.TXVideoInfo getVideoFileInfo(String path) {
        if (path == null || !new File(path).canRead()) {
            return null;
        }
        TXVideoEditConstants.TXVideoInfo info = new TXVideoEditConstants.TXVideoInfo();
        info.duration = AudioVideoUtils.getDuration(path);
        return info;
    }
}
