// Stand-in for the LiteAV demo's uploader helpers (demo source module, never published): a new output path.
package com.tencent.liteav.demo.videouploader.ui.utils;

import android.content.Context;

import java.io.File;

public class Utils {
    /** A new .mp4 path under the app's files directory. */
    public static String generateVideoPath(Context context) {
        File dir = new File(context.getFilesDir(), "TXUGC");
        dir.mkdirs();
        return new File(dir, "TXVideo_" + System.currentTimeMillis() + ".mp4").getPath();
    }
}
