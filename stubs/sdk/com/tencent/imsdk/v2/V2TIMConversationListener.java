// Stand-in for the Tencent IM SDK (not served; works in this process): told, with the whole list, when the logged-in user's conversations change.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }
}
