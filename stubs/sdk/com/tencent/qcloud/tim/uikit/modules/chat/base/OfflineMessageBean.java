// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): what a vendor push notification carries. Gson binds the
// fields by name: keep them.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageBean {
    public int version;
    /** 1: open the chat, 2: open the app. */
    public int action;
    public int chatType;
    public String sender;
}
