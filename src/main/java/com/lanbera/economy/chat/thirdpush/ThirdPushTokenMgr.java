package com.lanbera.economy.chat.thirdpush;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lanbera.economy.chat.utils.BrandUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Holds the vendor push token for the whole process. The nested holder class creates the single
 * instance lazily and thread-safely.
 */
public class ThirdPushTokenMgr {
    private static final String TAG = "ThirdPushTokenMgr";

    public static final boolean USER_GOOGLE_FCM = false;

    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return ThirdPushTokenHolder.instance;
    }

    private static class ThirdPushTokenHolder {
        private static final ThirdPushTokenMgr instance = new ThirdPushTokenMgr();
    }

    public String getThirdPushToken() {
        return mThirdPushToken;
    }

    public void setThirdPushToken(String token) {
        mThirdPushToken = token;
    }

    /**
     * Reads the token from the singleton. A null or empty token means no registration yet, so
     * nothing is sent.
     */
    public void setPushTokenToTIM() {
        String token = ThirdPushTokenMgr.getInstance().getThirdPushToken();
        if (TextUtils.isEmpty(token)) {
            LogUtils.i("setPushTokenToTIM third token is empty");
            return;
        }
        // 各厂商推送证书 ID
        V2TIMOfflinePushConfig config;
        // Brands are checked in this order, each with its own certificate ID. A device matching
        // none sends no push config.
        if (BrandUtil.isBrandXiaoMi()) {
            config = new V2TIMOfflinePushConfig(19616L, token);
        } else if (BrandUtil.isBrandHuawei()) {
            config = new V2TIMOfflinePushConfig(19590L, token);
        } else if (BrandUtil.isBrandMeizu()) {
            config = new V2TIMOfflinePushConfig(19624L, token);
        } else if (BrandUtil.isBrandOppo()) {
            config = new V2TIMOfflinePushConfig(19648L, token);
        } else if (BrandUtil.isBrandVivo()) {
            config = new V2TIMOfflinePushConfig(0L, token);
        } else {
            return;
        }

        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.e("setOfflinePushToken err code = " + code);
                // On error 21005, waits 500 ms on a new thread and calls again, rereading the
                // current token. Retries continue as long as that code comes back.
                if (code == 21005) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(500L);
                                setPushTokenToTIM();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }

            @Override
            public void onSuccess() {
                LogUtils.e("setOfflinePushToken success");
            }
        });
    }
}
