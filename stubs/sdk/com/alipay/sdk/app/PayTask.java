// Stand-in for the Alipay SDK (com.alipay.sdk): billing that always answers unpaid. No Alipay app or
// server is reachable, so pay() ends as "order payment failed" (resultStatus 4000, never 9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={4000};memo={订单支付失败};result={}";
    }
}
