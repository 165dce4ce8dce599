// Stand-in for Aliyun's one-click phone-number login SDK (com.mobile.auth.gatewayauth): token answers (JSON).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
