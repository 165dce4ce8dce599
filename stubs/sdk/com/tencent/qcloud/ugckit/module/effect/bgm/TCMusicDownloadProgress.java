// Stand-in for UGCKit's music download (never published), a working replacement: downloads the track from its
// URL over HTTP into the app's files directory (bgm/<name>) and reports progress, failure or the file's path
// on the main thread.
package com.tencent.qcloud.ugckit.module.effect.bgm;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.ugckit.UGCKit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TCMusicDownloadProgress {
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final String mBgmName;
    private final String mUrl;

    public interface Downloadlistener {
        void onDownloadProgress(int progress);

        void onDownloadFail(String errorMsg);

        void onDownloadSuccess(String filePath);
    }

    public TCMusicDownloadProgress(String bgmName, int position, String url) {
        mBgmName = bgmName;
        mUrl = url;
    }

    public void start(Downloadlistener listener) {
        new Thread(() -> {
            File file = null;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                File dir = new File(UGCKit.getAppContext().getFilesDir(), "bgm");
                dir.mkdirs();
                file = new File(dir, mBgmName);
                long total = response.body().contentLength();
                long done = 0;
                int shown = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        if (percent != shown) {
                            shown = percent;
                            mMain.post(() -> listener.onDownloadProgress(percent));
                        }
                    }
                }
                String path = file.getPath();
                mMain.post(() -> listener.onDownloadSuccess(path));
            } catch (Exception e) {
                if (file != null) {
                    file.delete();
                }
                mMain.post(() -> listener.onDownloadFail(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
