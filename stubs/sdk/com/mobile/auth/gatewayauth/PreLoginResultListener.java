// Stand-in for Aliyun's one-click phone-number login SDK (com.mobile.auth.gatewayauth): pre-login answers.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
