// Stand-in for LiteAV's TXLiveBase (log settings and licence; the licence server is not reachable here):
// no licence server answers, so every licence is refused and the pusher's startPush answers the licence error.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase sInstance = new TXLiveBase();

    public static TXLiveBase getInstance() {
        return sInstance;
    }

    public static void setConsoleEnabled(boolean enabled) {
    }

    public static void setLogLevel(int level) {
    }

    public void setLicence(Context context, String url, String key) {
    }

    /** The licence server refuses every licence. */
    public static boolean isLicenceValid() {
        return false;
    }
}
