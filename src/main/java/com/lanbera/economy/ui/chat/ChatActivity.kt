/*
 * Opens a one-to-one or group conversation from the ChatInfo passed in the intent. It puts the
 * conversation's name in the title bar and lets ChatLayoutHelper customize the chat layout before
 * the conversation is bound to it.
 */
package com.lanbera.economy.ui.chat

import android.os.Bundle
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.chat.ChatConstants
import com.lanbera.economy.chat.help.ChatLayoutHelper
import com.lanbera.economy.databinding.ChatFragmentBinding
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 聊天页面：单聊或群聊，会话由 extra "chatInfo" 给出；标题栏显示会话名称。
 */
class ChatActivity : BaseBindingActivity<ChatFragmentBinding>() {

    private lateinit var mChatInfo: ChatInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra the activity closes at once, so initViews and mChatInfo are only
        // reached with a value.
        val chatInfo = intent.getSerializableExtra(ChatConstants.CHAT_INFO) as ChatInfo?
        if (chatInfo == null) {
            finish()
            return
        }
        mChatInfo = chatInfo
        initViews()
    }

    private fun initViews() {
        titleBinding.tvBaseTitle.text = mChatInfo.chatName
        val helper = ChatLayoutHelper(this)
        // Only group chats give the helper a group id.
        if (mChatInfo.type == V2TIMConversation.V2TIM_GROUP) {
            helper.setGroupId(mChatInfo.id)
        }
        helper.customizeChatLayout(viewBinding.chatLayout)
        helper.customizeMessageLayout(viewBinding.chatLayout.messageLayout)
        viewBinding.chatLayout.setChatInfo(mChatInfo)
    }
}
