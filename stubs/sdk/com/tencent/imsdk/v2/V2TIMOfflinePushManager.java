// Stand-in for the Tencent IM SDK (not served; works in this process): registers this device's vendor push token for the user.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager instance = new V2TIMOfflinePushManager();

    public void setOfflinePushConfig(V2TIMOfflinePushConfig config, V2TIMCallback callback) {
        int code = V2TIMManager.check();
        if (code == 0) {
            synchronized (TIMCloud.class) {
                TIMCloud.pushConfigs.put(V2TIMManager.getInstance().loginUser, config);
            }
        }
        V2TIMManager.done(callback, code);
    }
}
