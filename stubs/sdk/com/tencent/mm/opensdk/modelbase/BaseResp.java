// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk): base of WeChat's answers; errCode 0 is success.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
