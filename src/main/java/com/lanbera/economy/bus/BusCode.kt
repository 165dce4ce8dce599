/*
 * Holds string constants used as keys, covering payment result, login, logout, bottom bar height,
 * home index and playback.
 */
package com.lanbera.economy.bus

object BusCode {
    const val WECHAT_PAY_RESULT = "PAY_SUCCESS"
    const val LOGIN_SUCCESS = "LOGIN_SUCCESS"
    const val BOTTOM_BAR_HEIGHT = "BOTTOM_BAR_HEIGHT"
    const val HOME_SHOW_INDEX = "home_show_index"
    const val LOGOUT = "LOGOUT"
    const val PLAY_FILE_ID = "PLAY_FILE_ID"
    const val PLAY_EVENT = "PLAY_EVENT"
}
