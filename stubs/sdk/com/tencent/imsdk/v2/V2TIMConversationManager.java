// Stand-in for the Tencent IM SDK (not served; works in this process): the logged-in user's conversation list: pin, delete, clear.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {
    static final V2TIMConversationManager instance = new V2TIMConversationManager();

    public void addConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.add(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        V2TIMManager.getInstance().conversationListeners.remove(listener);
    }

    public void getConversationList(V2TIMValueCallback<List<V2TIMConversation>> callback) {
        int code = V2TIMManager.check();
        V2TIMManager.done(callback, code, code == 0 ? TIMCloud.conversations(V2TIMManager.getInstance().loginUser) : null);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        change(conversationID, 0, isPinned ? 1 : 0, callback);
    }

    /** Hides it, and its messages so far, until a new message comes. */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        change(conversationID, 1, -1, callback);
    }

    public void clearHistoryMessage(String conversationID, V2TIMCallback callback) {
        change(conversationID, 2, -1, callback);
    }

    private void change(String conversationID, int index, long value, V2TIMCallback callback) {
        int code = V2TIMManager.check();
        if (code == 0) {
            TIMCloud.setConversation(V2TIMManager.getInstance().loginUser, conversationID, index, value);
        }
        V2TIMManager.done(callback, code);
        V2TIMManager.getInstance().conversationsChanged();
    }
}
