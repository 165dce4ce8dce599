// Stand-in for the Tencent IM cloud service (not served; works in this process): the accounts and
// their userSigs, the groups with their members and custom info, every message, and each user's
// settings of their conversations. The V2TIM classes of this process read and write it; the backend
// replacement (stubs/server) calls its public methods as a real backend calls the IM server.
package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TIMCloud {
    /** userSig to the user it was issued for. */
    private static final Map<String, String> userSigs = new HashMap<>();
    private static final Map<String, String> nickNames = new HashMap<>();
    private static final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    private static final Map<String, Set<String>> members = new HashMap<>();
    private static final List<V2TIMMessage> messages = new ArrayList<>();
    /** Per "userID|conversationID": {pinned (1), deleted at sequence (-1: never), cleared up to sequence}. */
    private static final Map<String, long[]> settings = new HashMap<>();
    /** Per "userID|groupID": the option of setGroupReceiveMessageOpt (1: receive nothing). */
    private static final Map<String, Integer> receiveOpts = new HashMap<>();
    static final Map<String, V2TIMOfflinePushConfig> pushConfigs = new HashMap<>();
    private static long seq;
    private static volatile Callback callback;

    /** The IM server's third-party callbacks to the backend, called outside this class's lock. */
    public interface Callback {
        void afterSendGroupMsg(String groupID, String fromUserID, byte[] data);

        void afterMemberExit(String groupID, String userID);
    }

    private TIMCloud() {
    }

    // ---- the backend's side

    public static void setCallback(Callback backend) {
        callback = backend;
    }

    /** Issues the userSig with which this user can log in (what the backend's sig library does). */
    public static synchronized String genUserSig(String userID) {
        String sig = UUID.randomUUID().toString().replace("-", "");
        userSigs.put(sig, userID);
        return sig;
    }

    /** The name other users see for this user in their conversation list. */
    public static synchronized void importAccount(String userID, String nickName) {
        nickNames.put(userID, nickName);
    }

    /** A group whose only member is its owner. Live rooms use V2TIMManager.GROUP_TYPE_AVCHATROOM. */
    public static synchronized void createGroup(String groupID, String groupType, String groupName, String ownerID) {
        groups.put(groupID, new V2TIMGroupInfo(groupID, groupType, groupName, new HashMap<>()));
        members.put(groupID, new LinkedHashSet<>(Collections.singleton(ownerID)));
        V2TIMManager.getInstance().conversationsChanged();
    }

    /** Sets one custom field of the group; its members are told through their V2TIMGroupListeners. */
    public static synchronized void setGroupCustomInfo(String groupID, String key, String value) {
        V2TIMGroupInfo group = groups.get(groupID);
        if (group == null) {
            throw new IllegalArgumentException("no group " + groupID);
        }
        group.getCustomInfo().put(key, value.getBytes(StandardCharsets.UTF_8));
        V2TIMManager.getInstance().groupInfoChanged(groupID, new V2TIMGroupChangeInfo(key, value));
    }

    public static void sendGroupCustomMessage(String fromUserID, String groupID, byte[] data) {
        store(new V2TIMMessage(null, new V2TIMCustomElem(data, null, null)), fromUserID, null, groupID);
    }

    /** How many members the group has, its owner included. */
    public static synchronized int getGroupMemberCount(String groupID) {
        return members.get(groupID).size();
    }

    // ---- the SDK's side

    /** A member sent a custom message to the group, or left it (called by the SDK after the change). */
    static void groupMessageSent(String groupID, String fromUserID, V2TIMMessage msg) {
        Callback c = callback;
        if (c != null && msg.getCustomElem() != null) {
            c.afterSendGroupMsg(groupID, fromUserID, msg.getCustomElem().getData());
        }
    }

    static void memberExited(String groupID, String userID) {
        Callback c = callback;
        if (c != null) {
            c.afterMemberExit(groupID, userID);
        }
    }

    static synchronized boolean checkSig(String userID, String userSig) {
        return userID != null && userID.equals(userSigs.get(userSig));
    }

    static synchronized void store(V2TIMMessage msg, String sender, String receiver, String groupID) {
        msg.sender = sender;
        msg.nickName = nickNames.get(sender);
        msg.receiver = receiver;
        msg.groupID = groupID;
        msg.seq = ++seq;
        msg.msgID = "msg-" + msg.seq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        messages.add(msg);
        V2TIMManager.getInstance().delivered(msg);
    }

    static synchronized boolean hasGroup(String groupID) {
        return groups.containsKey(groupID);
    }

    static synchronized boolean isMember(String groupID, String userID) {
        Set<String> set = members.get(groupID);
        return set != null && set.contains(userID);
    }

    static synchronized int join(String groupID, String userID) {
        if (!groups.containsKey(groupID)) {
            return 10010;
        }
        members.get(groupID).add(userID);
        return 0;
    }

    static synchronized int quit(String groupID, String userID) {
        return isMember(groupID, userID) && members.get(groupID).remove(userID) ? 0 : 10007;
    }

    static synchronized void setReceiveOpt(String userID, String groupID, int opt) {
        receiveOpts.put(userID + "|" + groupID, opt);
    }

    static synchronized boolean receivesNothing(String userID, String groupID) {
        Integer opt = receiveOpts.get(userID + "|" + groupID);
        return opt != null && opt == 1;
    }

    static synchronized List<V2TIMGroupInfo> joinedGroups(String userID) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (V2TIMGroupInfo group : groups.values()) {
            if (!V2TIMManager.GROUP_TYPE_AVCHATROOM.equals(group.getGroupType()) && isMember(group.getGroupID(), userID)) {
                list.add(group.copy());
            }
        }
        return list;
    }

    /** Groups that do not exist are left out. */
    static synchronized List<V2TIMGroupInfoResult> groupsInfo(List<String> groupIDs) {
        List<V2TIMGroupInfoResult> list = new ArrayList<>();
        for (String id : groupIDs) {
            if (groups.containsKey(id)) {
                list.add(new V2TIMGroupInfoResult(groups.get(id).copy()));
            }
        }
        return list;
    }

    static synchronized boolean visible(String userID, V2TIMMessage msg) {
        return msg.groupID != null ? isMember(msg.groupID, userID) : userID.equals(msg.sender) || userID.equals(msg.receiver);
    }

    private static String conversationID(String userID, V2TIMMessage msg) {
        return msg.groupID != null ? "group_" + msg.groupID : "c2c_" + (userID.equals(msg.sender) ? msg.receiver : msg.sender);
    }

    private static long[] settings(String userID, String conversationID) {
        return settings.computeIfAbsent(userID + "|" + conversationID, k -> new long[]{0, -1, 0});
    }

    /** Sets one of the user's settings of a conversation; a value below 0 stands for "now". Deleting clears too. */
    static synchronized void setConversation(String userID, String conversationID, int index, long value) {
        long[] s = settings(userID, conversationID);
        s[index] = value < 0 ? seq : value;
        if (index == 1) {
            s[2] = s[1];
        }
    }

    /** The messages of one of the user's conversations since it was last cleared, oldest first. */
    static synchronized List<V2TIMMessage> history(String userID, String conversationID) {
        long cleared = settings(userID, conversationID)[2];
        List<V2TIMMessage> list = new ArrayList<>();
        for (V2TIMMessage msg : messages) {
            if (msg.seq > cleared && visible(userID, msg) && conversationID(userID, msg).equals(conversationID)) {
                list.add(msg);
            }
        }
        return list;
    }

    /**
     * The user's conversations: every group joined except live rooms, and every user a message went
     * to or came from; pinned ones first, then the latest. A deleted one comes back with a new message.
     */
    static synchronized List<V2TIMConversation> conversations(String userID) {
        Map<String, V2TIMConversation> map = new LinkedHashMap<>();
        for (V2TIMGroupInfo group : joinedGroups(userID)) {
            map.put("group_" + group.getGroupID(), new V2TIMConversation(V2TIMConversation.V2TIM_GROUP,
                    group.getGroupID(), group.getGroupName(), group.getGroupType()));
        }
        for (V2TIMMessage msg : messages) {
            if (!visible(userID, msg)) {
                continue;
            }
            String id = conversationID(userID, msg);
            if (msg.groupID == null && !map.containsKey(id)) {
                String peer = id.substring(4);
                map.put(id, new V2TIMConversation(V2TIMConversation.V2TIM_C2C, peer,
                        nickNames.containsKey(peer) ? nickNames.get(peer) : peer, null));
            }
            V2TIMConversation conversation = map.get(id);
            if (conversation != null) {
                conversation.lastSeq = msg.seq;
                conversation.lastMessage = msg.seq > settings(userID, id)[2] ? msg : null;
            }
        }
        List<V2TIMConversation> list = new ArrayList<>();
        for (V2TIMConversation conversation : map.values()) {
            long[] s = settings(userID, conversation.getConversationID());
            if (conversation.lastSeq > s[1]) {
                conversation.pinned = s[0] == 1;
                list.add(conversation);
            }
        }
        list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1) : Long.compare(b.lastSeq, a.lastSeq));
        return list;
    }
}
