// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): a chat row an app draws its custom message in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

public interface ICustomMessageViewGroup {
}
