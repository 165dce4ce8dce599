// Stand-in for LiteAV's camera device manager (camera; not served for the JVM): there is no camera and no torch.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public int switchCamera(boolean frontCamera) {
        return 0;
    }

    public int enableCameraAutoFocus(boolean enable) {
        return 0;
    }

    public boolean enableCameraTorch(boolean enable) {
        return false;
    }
}
