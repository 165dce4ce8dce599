// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): an action a chat controller adds to the input's "more" panel (none here).
package com.tencent.qcloud.tim.uikit.base;

public interface IBaseAction {
}
