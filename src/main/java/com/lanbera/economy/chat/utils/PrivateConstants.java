/*
 * Holds only compile-time constants: string credential fields for crash reporting and several push
 * channels, and a numeric business id for each push channel. The class has no methods or state, so
 * other code reads the fields directly. Static final constants are inlined where they are used, so
 * changing a value means rebuilding every class that reads it.
 */
package com.lanbera.economy.chat.utils;

public class PrivateConstants {
    public static final String BUGLY_APPID = "";

    /**
     * 申请小米推送，并将AppId填写在双引号中间
     */
    public final static String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public final static long XM_PUSH_BUZID = 19616;

    /**
     * 申请小米推送，并将AppKey填写在双引号中间
     */
    public final static String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";

    /**
     * 申请华为推送，并将AppId填写在双引号中间
     */
    public final static String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    public final static long HW_PUSH_BUZID = 19590;

    /**
     * 申请OPPO推送，并将AppId相关字段填写在双引号中间
     */
    public final static String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public final static String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public final static String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public final static long OPPO_PUSH_BUZID = 19648;

    /**
     * 申请VIVO推送，并将AppId相关字段填写在双引号中间
     */
    public final static String VIVO_PUSH_APPID = "";
    public final static String VIVO_PUSH_APPKEY = "";
    public final static long VIVO_PUSH_BUZID = 0;

    /**
     * 申请魅族推送，并将AppId相关字段填写在双引号中间
     */
    public final static String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public final static String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    public final static long MZ_PUSH_BUZID = 19624;

    /**
     * This is the only push channel here that has a business id and no credential strings.
     */
    public static final long GOOGLE_FCM_PUSH_BUZID = 0;
}
