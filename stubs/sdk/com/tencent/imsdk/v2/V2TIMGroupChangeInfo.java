// Stand-in for the Tencent IM SDK (not served; works in this process): one changed item of a group's info. The app sends these through Gson, which binds the
// fields by name: keep "key" and "value".
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
    private String key;
    private String value;

    public V2TIMGroupChangeInfo() {
    }

    V2TIMGroupChangeInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
