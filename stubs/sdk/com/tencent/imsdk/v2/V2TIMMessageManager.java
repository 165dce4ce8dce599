// Stand-in for the Tencent IM SDK (not served; works in this process): sends messages and reads a conversation's history.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageManager {
    static final V2TIMMessageManager instance = new V2TIMMessageManager();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().advancedMsgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.getInstance().advancedMsgListeners.remove(listener);
    }

    /** opt 0: receive and notify, 1: receive nothing, 2: receive without notifying. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        int code = V2TIMManager.check();
        if (code == 0) {
            TIMCloud.setReceiveOpt(V2TIMManager.getInstance().loginUser, groupID, opt);
        }
        V2TIMManager.done(callback, code);
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    /** To the user receiver, or to the group groupID when it is set, of which the sender must be a member. */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        String me = V2TIMManager.getInstance().loginUser;
        int code = V2TIMManager.check();
        if (code == 0 && groupID != null && !TIMCloud.isMember(groupID, me)) {
            code = TIMCloud.hasGroup(groupID) ? 10007 : 10010;
        }
        if (code == 0) {
            TIMCloud.store(msg, me, groupID == null ? receiver : null, groupID);
            if (groupID != null) {
                TIMCloud.groupMessageSent(groupID, me, msg);
            }
        }
        V2TIMManager.done(callback, code, msg);
        return msg.getMsgID();
    }

    /** The messages of the conversation ("c2c_" + userID or "group_" + groupID), oldest first. */
    public void getHistoryMessageList(String conversationID, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        int code = V2TIMManager.check();
        V2TIMManager.done(callback, code, code == 0 ? TIMCloud.history(V2TIMManager.getInstance().loginUser, conversationID) : null);
    }
}
