// Stand-in for TiSDK's beauty filter engine (GL and face tracking, licensed; not served): it filters nothing and
// hands back the texture it was given.
package cn.tillusory.sdk;

import cn.tillusory.sdk.bean.TiRotation;

public class TiSDKManager {
    private static final TiSDKManager sInstance = new TiSDKManager();

    public static TiSDKManager getInstance() {
        return sInstance;
    }

    public int renderOESTexture(int textureId, int width, int height, TiRotation rotation, boolean isMirror) {
        return textureId;
    }

    public void destroy() {
    }
}
