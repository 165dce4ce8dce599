package com.lanbera.economy.chat.thirdpush;

/**
 * Keeps the custom params of the last vivo push notification the user opened, for
 * OfflineMessageDispatcher. The vivo push SDK is not in this build, so nothing sets them.
 */
public class VIVOPushMessageReceiverImpl {
    private static String sParams;

    public static String getParams() {
        return sParams;
    }
}
