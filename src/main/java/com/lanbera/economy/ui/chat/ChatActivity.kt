package com.lanbera.economy.ui.chat

import android.os.Bundle
import com.lanbera.economy.chat.help.ChatLayoutHelper
import com.lanbera.economy.databinding.ChatFragmentBinding
import com.smile.base.ui.activity.BaseBindingActivity
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

/**
 * 聊天页：the TUIKit ChatLayout of the conversation passed as the "chatInfo" extra (a TUIKit ChatInfo).
 */
class ChatActivity : BaseBindingActivity<ChatFragmentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val chatInfo = intent.getSerializableExtra("chatInfo") as ChatInfo
        titleBinding.tvBaseTitle.text = chatInfo.chatName
        ChatLayoutHelper(this).customizeChatLayout(viewBinding.chatLayout)
        viewBinding.chatLayout.chatInfo = chatInfo
    }
}
