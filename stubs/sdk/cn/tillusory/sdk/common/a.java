// Stand-in for TiSDK's logger (obfuscated name `a`; not served): logs to logcat.
package cn.tillusory.sdk.common;

import android.util.Log;

public class a {
    public static void a(String tag, String msg) {
        Log.e(tag, msg);
    }
}
