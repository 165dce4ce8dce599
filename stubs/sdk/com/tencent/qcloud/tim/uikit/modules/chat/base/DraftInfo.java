// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): the unsent text left in a conversation's input. The
// stand-in's input keeps none, so conversations carry none.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

public class DraftInfo implements Serializable {
}
