// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): an app's text for its own custom messages in the conversation list.
package com.tencent.qcloud.tim.uikit.base;

public interface TUIConversationControllerListener {
    CharSequence getConversationDisplayString(IBaseInfo baseInfo);
}
