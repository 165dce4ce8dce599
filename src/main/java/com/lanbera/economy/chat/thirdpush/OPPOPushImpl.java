package com.lanbera.economy.chat.thirdpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.LogUtils;
import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * Callback for the push SDK. Only registration feeds the app; the other callbacks just log.
 */
public class OPPOPushImpl implements ICallBackResultService {
    private static final String TAG = "OPPOPushImpl";

    /**
     * The registerID is stored whatever responseCode says and is pushed to TIM at once, replacing
     * any earlier token. An empty ID is dropped later by setPushTokenToTIM.
     */
    @Override
    public void onRegister(int responseCode, String registerID) {
        LogUtils.i("onRegister responseCode: " + responseCode + " registerID: " + registerID);
        // 注册成功后可以拿到registerID
        ThirdPushTokenMgr.getInstance().setThirdPushToken(registerID);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    @Override
    public void onUnRegister(int responseCode) {
        LogUtils.i("onUnRegister responseCode: " + responseCode);
    }

    @Override
    public void onSetPushTime(int responseCode, String s) {
        LogUtils.i("onSetPushTime responseCode: " + responseCode + " s: " + s);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        LogUtils.i("onGetPushStatus responseCode: " + responseCode + " status: " + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        LogUtils.i("onGetNotificationStatus responseCode: " + responseCode + " status: " + status);
    }

    /**
     * Channels exist only from API 26 (O), so older devices need nothing. Creating a channel with
     * an existing id updates its name and description, so repeated calls are harmless.
     */
    public void createNotificationChannel(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "tuikit";
            String CHANNEL_ONE_NAME = "oppotest";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("this is opptest");
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
