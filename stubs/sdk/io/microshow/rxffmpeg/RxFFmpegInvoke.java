// Stand-in for RxFFmpeg's command runner (native FFmpeg; not served): runCommand runs Debian's ffmpeg with the
// same arguments and waits for it, stdin from /dev/null; its console output is shown when debug is on.
package io.microshow.rxffmpeg;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke sInstance = new RxFFmpegInvoke();
    private boolean mDebug;

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    public static RxFFmpegInvoke getInstance() {
        return sInstance;
    }

    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    /** Runs ffmpeg and returns its exit code (0 on success); the listener may be null. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList(command));
        if (cmd.isEmpty() || !"ffmpeg".equals(cmd.get(0))) {
            cmd.add(0, "ffmpeg");
        }
        ProcessBuilder.Redirect out = mDebug ? ProcessBuilder.Redirect.INHERIT : ProcessBuilder.Redirect.DISCARD;
        int code;
        try {
            code = new ProcessBuilder(cmd).redirectInput(new File("/dev/null"))
                    .redirectOutput(out).redirectError(out).start().waitFor();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
            return -1;
        }
        if (listener != null) {
            if (code == 0) {
                listener.onFinish();
            } else {
                listener.onError("ffmpeg exited with code " + code);
            }
        }
        return code;
    }
}
