// Stand-in for Aliyun's one-click phone-number login SDK (com.mobile.auth.gatewayauth): clicks on its login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
