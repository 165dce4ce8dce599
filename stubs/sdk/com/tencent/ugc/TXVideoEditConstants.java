// Stand-in for LiteAV's UGC editing constants (not served for the JVM): the result and info holders the app reads.
package com.tencent.ugc;

public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_LICENCE_VERIFICATION_FAILED = -5;

    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }

    public static class TXVideoInfo {
        /** milliseconds */
        public long duration;
    }
}
