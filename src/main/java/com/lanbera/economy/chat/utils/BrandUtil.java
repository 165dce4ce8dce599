/*
 * Each brand check compares a lowercase name with both Build.BRAND and Build.MANUFACTURER,
 * ignoring case, so a match on either field is enough.
 */
package com.lanbera.economy.chat.utils;

import android.os.Build;

/**
 * Tells the phone's maker, which decides the vendor push in use.
 */
public class BrandUtil {

    public static boolean isBrandXiaoMi() {
        return is("xiaomi");
    }

    public static boolean isBrandHuawei() {
        // A device reporting honor in either field counts as Huawei too.
        return is("huawei") || is("honor");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    public static boolean isBrandOppo() {
        return is("oppo");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }

    private static boolean is(String brand) {
        return brand.equalsIgnoreCase(Build.BRAND) || brand.equalsIgnoreCase(Build.MANUFACTURER);
    }
}
