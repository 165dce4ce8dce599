// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): the "ext" JSON of a push notification. Gson binds the
// field by name: keep it.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageContainerBean {
    public OfflineMessageBean entity;
}
