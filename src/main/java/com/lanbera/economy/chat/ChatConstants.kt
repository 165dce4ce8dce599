package com.lanbera.economy.chat

/**
 * 聊天相关常量
 */
object ChatConstants {

    /**
     * 聊天的信息key
     */
    const val CHAT_INFO = "chatInfo"

    /**
     * 互动消息
     */
    const val INTERACTION_MESSAGE = 601

}
