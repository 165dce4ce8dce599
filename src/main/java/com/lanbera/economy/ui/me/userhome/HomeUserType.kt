/*
 * A two-value enum that tells the current user apart from any other user.
 */
package com.lanbera.economy.ui.me.userhome

enum class HomeUserType{
    //当前用户
    SELF,
    //其他用户
    OTHER
}
