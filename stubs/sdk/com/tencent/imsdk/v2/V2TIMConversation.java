// Stand-in for the Tencent IM SDK (not served; works in this process): one conversation of the logged-in user, with another user
// (C2C) or a group, as TIMCloud works it out from the messages and groups.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final int type;
    private final String id;
    private final String showName;
    private final String groupType;
    V2TIMMessage lastMessage;
    long lastSeq;
    boolean pinned;

    V2TIMConversation(int type, String id, String showName, String groupType) {
        this.type = type;
        this.id = id;
        this.showName = showName;
        this.groupType = groupType;
    }

    public String getConversationID() {
        return (type == V2TIM_C2C ? "c2c_" : "group_") + id;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return type == V2TIM_C2C ? id : null;
    }

    public String getGroupID() {
        return type == V2TIM_GROUP ? id : null;
    }

    public String getShowName() {
        return showName;
    }

    public String getGroupType() {
        return groupType;
    }

    /** Null when there is none, or the history was cleared since. */
    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }
}
