// Stand-in for WeBank's face verification SDK (com.webank.facelight): why a login or check failed.
package com.webank.facelight.api.result;

import java.io.Serializable;

public class WbFaceError implements Serializable {
    private final String domain;
    private final String desc;

    public WbFaceError(String domain, String desc) {
        this.domain = domain;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "WbFaceError{domain='" + domain + "', desc='" + desc + "'}";
    }
}
