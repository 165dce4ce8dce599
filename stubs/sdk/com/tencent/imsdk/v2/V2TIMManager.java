// Stand-in for the Tencent IM SDK (not served; works in this process): the client of the logged-in user. Its
// state lives in TIMCloud; callbacks and listeners run on the main thread, after the call returns.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;
    /** The group type of live rooms: they make no conversation. */
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    private static final V2TIMManager instance = new V2TIMManager();
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private volatile boolean initialized;
    volatile String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.instance;
    }

    public static V2TIMConversationManager getConversationManager() {
        return V2TIMConversationManager.instance;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return V2TIMOfflinePushManager.instance;
    }

    /**
     * Context and sdkAppID are ignored and it always returns true, unlike the Tencent SDK, which
     * ties the client to the app that sdkAppID names.
     */
    public boolean initSDK(Context context, int sdkAppID) {
        initialized = true;
        return true;
    }

    /** Tears the SDK down: the user is logged out, and every call fails until initSDK runs again. */
    public void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    /** Succeeds with a userSig that TIMCloud issued for this user. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code = !initialized ? 6013 : TIMCloud.checkSig(userID, userSig) ? 0 : 6206;
        if (code == 0) {
            loginUser = userID;
        }
        done(callback, code);
    }

    public void logout(V2TIMCallback callback) {
        int code = check();
        loginUser = null;
        done(callback, code);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        int code = check();
        // message is ignored and the join goes straight to TIMCloud, whereas the Tencent SDK sends
        // it as the note of the join request.
        done(callback, code == 0 ? TIMCloud.join(groupID, loginUser) : code);
        conversationsChanged();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        int code = check();
        String me = loginUser;
        int result = code == 0 ? TIMCloud.quit(groupID, me) : code;
        if (result == 0) {
            TIMCloud.memberExited(groupID, me);
        }
        done(callback, result);
        conversationsChanged();
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        // priority is ignored in this stub; the Tencent SDK gives it to the message as its
        // priority in the group.
        V2TIMMessage msg = new V2TIMMessage(null, new V2TIMCustomElem(customData, null, null));
        return getMessageManager().sendMessage(msg, null, groupID, callback);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        groupListeners.add(listener);
    }

    /** 0 when the SDK is initialised and a user is logged in, else the error code. */
    static int check() {
        return !instance.initialized ? 6013 : instance.loginUser == null ? 6014 : 0;
    }

    private static String desc(int code) {
        switch (code) {
            case 6013: return "sdk not initialized";
            case 6014: return "not logged in";
            case 6206: return "userSig expired or invalid";
            case 10007: return "not a member of the group";
            case 10010: return "group does not exist";
            default: return "";
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void done(V2TIMCallback callback, int code) {
        if (callback != null) {
            post(() -> {
                if (code == 0) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, desc(code));
                }
            });
        }
    }

    static <T> void done(V2TIMValueCallback<T> callback, int code, T value) {
        if (callback != null) {
            post(() -> {
                if (code == 0) {
                    callback.onSuccess(value);
                } else {
                    callback.onError(code, desc(code));
                }
            });
        }
    }

    /** A message was stored: it reaches this process's listeners when it is for the user, from someone else. */
    void delivered(V2TIMMessage msg) {
        String me = loginUser;
        if (me == null || !TIMCloud.visible(me, msg)) {
            return;
        }
        conversationsChanged();
        if (me.equals(msg.getSender()) || msg.getGroupID() != null && TIMCloud.receivesNothing(me, msg.getGroupID())) {
            return;
        }
        post(() -> {
            for (V2TIMAdvancedMsgListener listener : advancedMsgListeners) {
                listener.onRecvNewMessage(msg);
            }
            if (msg.getGroupID() != null && msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
                    listener.onRecvGroupCustomMessage(msg.getMsgID(), msg.getGroupID(),
                            new V2TIMGroupMemberInfo(msg.getSender()), msg.getCustomElem().getData());
                }
            }
        });
    }

    void groupInfoChanged(String groupID, V2TIMGroupChangeInfo info) {
        String me = loginUser;
        if (me != null && TIMCloud.isMember(groupID, me)) {
            post(() -> {
                for (V2TIMGroupListener listener : groupListeners) {
                    listener.onGroupInfoChanged(groupID, Collections.singletonList(info));
                }
            });
        }
    }

    void conversationsChanged() {
        String me = loginUser;
        if (me != null && !conversationListeners.isEmpty()) {
            List<V2TIMConversation> list = TIMCloud.conversations(me);
            post(() -> {
                for (V2TIMConversationListener listener : conversationListeners) {
                    listener.onConversationChanged(list);
                }
            });
        }
    }
}
