/*
 * Forwards log calls to the inherited Log methods after prefixing the tag. Each of the five level
 * methods passes its message through unchanged, with a combined tag built by mixTag.
 */
package com.lanbera.economy.chat.utils;

import com.tencent.mm.opensdk.utils.Log;

public class DemoLog extends Log {
    private static final String PRE = "TUIKitDemo-";

    /**
     * Example: tag "Chat" becomes "TUIKitDemo-Chat".
     */
    private static String mixTag(String tag) {
        StringBuilder sb = new StringBuilder();
        sb.append(PRE).append(tag);
        return sb.toString();
    }

    public static void v(String tag, String msg) {
        // The call is qualified with Log so it reaches the parent's static method. An unqualified
        // v(...) here would resolve to this class's own method and recurse.
        Log.v(mixTag(tag), msg);
    }

    public static void d(String tag, String msg) {
        Log.d(mixTag(tag), msg);
    }

    public static void i(String tag, String msg) {
        Log.i(mixTag(tag), msg);
    }

    public static void w(String tag, String msg) {
        Log.w(mixTag(tag), msg);
    }

    public static void e(String tag, String msg) {
        Log.e(mixTag(tag), msg);
    }

}
