// Stand-in for Tencent TUIKit (not served; works in this process on the IM stand-in): an app's handler of its own custom messages in the chat.
package com.tencent.qcloud.tim.uikit.base;

import android.view.ViewGroup;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public interface TUIChatControllerListener {
    List<IBaseAction> onRegisterMoreActions();

    /** Null when the message is none of the app's. */
    IBaseInfo createCommonInfoFromTimMessage(V2TIMMessage timMessage);

    /** Null when the view type is none of the app's. */
    IBaseViewHolder createCommonViewHolder(ViewGroup parent, int viewType);

    /** False when the app leaves the row to others. */
    boolean bindCommonViewHolder(IBaseViewHolder holder, IBaseInfo baseInfo, int position);
}
