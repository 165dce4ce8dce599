/*
 * Holds one chat line: sender nickname, user ID and message text.
 */
package com.lanbera.economy.bean

import java.io.Serializable

data class LiveRoomChatBean(
    var nickname: String = "",
    var userID: String = "",
    var context: String = ""
) : Serializable
