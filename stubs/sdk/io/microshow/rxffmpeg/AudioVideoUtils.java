// Stand-in for RxFFmpeg's media info reader (native FFmpeg; not served): reads the file with Debian's ffprobe;
// 0 when it cannot be read.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AudioVideoUtils {
    public static int getVideoWidth(String path) {
        return (int) probe(path, "stream=width");
    }

    public static int getVideoHeight(String path) {
        return (int) probe(path, "stream=height");
    }

    /** milliseconds */
    public static long getDuration(String path) {
        return (long) (probe(path, "format=duration") * 1000);
    }

    private static double probe(String path, String entry) {
        try {
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", entry, "-of", "default=nw=1:nk=1", path)
                    .redirectInput(new File("/dev/null")).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String out;
            try (InputStream in = p.getInputStream()) {
                out = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            return p.waitFor() == 0 && !out.isEmpty() ? Double.parseDouble(out.split("\\s+")[0]) : 0;
        } catch (Exception e) {
            return 0;
        }
    }
}
