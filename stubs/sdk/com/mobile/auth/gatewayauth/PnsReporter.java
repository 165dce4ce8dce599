// Stand-in for Aliyun's one-click phone-number login SDK (com.mobile.auth.gatewayauth): its logger switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
