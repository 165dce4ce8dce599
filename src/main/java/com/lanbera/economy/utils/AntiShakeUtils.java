package com.lanbera.economy.utils;

import android.view.View;

/**
 * 防抖
 *
 */
public final class AntiShakeUtils {

    /**
     * 默认间隔 500
     */
    private static final long DEFAULT_DURATION = 500;
    /**
     * 保存上次触发时间的 tag key
     */
    private static final int TAG_KEY = 0x7EFFFFFF;

    /**
     * Static helper only; instances are never allowed.
     */
    private AntiShakeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Is valid.
     *
     * @param v The view.
     * @return {@code true}: valid<br>{@code false}: invalid
     */
    public static boolean isValid(final View v) {
        return isValid(v, DEFAULT_DURATION);
    }

    /**
     * Is valid boolean.
     *
     * @param v        The view.
     * @param duration The duration.
     * @return {@code true}: valid<br>{@code false}: invalid
     */
    public static boolean isValid(final View v, final long duration) {
        long curTime = System.currentTimeMillis();
        Object tag = v.getTag(TAG_KEY);
        // First call on a view, or a tag that is not a Long: store the time and accept.
        if (!(tag instanceof Long)) {
            v.setTag(TAG_KEY, curTime);
            return true;
        }
        // Inclusive window: with duration 500, clicks 500 ms apart are rejected. A rejected click
        // does not update the time, so the window runs from the last accepted click.
        if (curTime - (long) tag <= duration) {
            return false;
        }
        v.setTag(TAG_KEY, curTime);
        return true;
    }
}
