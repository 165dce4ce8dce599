// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): what a chat controller makes of a message.
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseInfo {
}
