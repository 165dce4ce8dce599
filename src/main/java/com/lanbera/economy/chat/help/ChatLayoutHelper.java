package com.lanbera.economy.chat.help;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * Customization hook for the chat screen. One instance keeps one context and at most one group id,
 * which each setGroupId call replaces.
 */
public class ChatLayoutHelper {
    private final static String TAG = "ChatLayoutHelper";
    private Context mContext;
    private String groupId;

    public ChatLayoutHelper(Context context) {
        this.mContext = context;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    /**
     * Only fetches the message and input layouts; nothing on the chat layout is changed here.
     */
    public void customizeChatLayout(ChatLayout chatLayout) {
        chatLayout.getMessageLayout();
        chatLayout.getInputLayout();
    }

    public void customizeMessageLayout(MessageLayout layout) {
        // 可在此更改聊天气泡背景
    }
}
