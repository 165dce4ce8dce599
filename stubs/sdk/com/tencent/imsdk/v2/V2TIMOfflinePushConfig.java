// Stand-in for the Tencent IM SDK (not served; works in this process): the vendor push token of this device and the push certificate it belongs to.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushConfig {
    final long businessID;
    final String token;

    public V2TIMOfflinePushConfig(long businessID, String token) {
        this.businessID = businessID;
        this.token = token;
    }
}
