// Stand-in for LiteAV's UGC licence holder (the licence server is not reachable here): every licence is refused,
// so TXVideoEditer.generateVideo ends with the licence error.
package com.tencent.ugc;

import android.content.Context;

public class TXUGCBase {
    private static final TXUGCBase sInstance = new TXUGCBase();

    public static TXUGCBase getInstance() {
        return sInstance;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
