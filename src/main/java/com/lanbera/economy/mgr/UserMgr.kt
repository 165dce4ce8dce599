/*
 * Holds the user's login session, profile and balance in one serializable object cached under
 * "UserMgr"; the lazy mgr loads it once and save() writes it back. logout() signs out of chat,
 * clears web cookies, drops the stored copy and posts a "LOGOUT" bus event.
 */
package com.lanbera.economy.mgr

import android.webkit.CookieManager
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.lanbera.economy.base.BaseMgr
import com.lanbera.economy.bean.BalanceBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.chat.GIMMgr
import kotlin.concurrent.thread

class UserMgr:BaseMgr{

    var isLogin           : Boolean = false
    var userId            : Int=0
    var token             : String =""
    var userSig           : String =""
    var userDetail       : UserDetailBean = UserDetailBean()
    var banlance         : BalanceBean = BalanceBean()
    var showTipSetPwd    : Boolean = true
    var test  : String =""
        get() = ""
        set(value) {
            field = value+"s"
        }

    companion object{
        fun getMgr():UserMgr = (CacheDoubleStaticUtils.getSerializable("UserMgr")?:UserMgr()) as UserMgr

        /** The one instance the app reads and writes; save() stores it. */
        @get:JvmName("cached")
        val mgr: UserMgr by lazy { getMgr() }
    }
    override fun save() {
        CacheDoubleStaticUtils.put("UserMgr",this)
    }

    fun logout(){
        GIMMgr.logout()
        // Cookie clearing runs off the calling thread, so it may finish after the event below is
        // posted.
        thread {
            val cookieManager: CookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookies(null)
        }

        // Only the stored copy is removed; token, userId and the other fields of this instance
        // keep their values in memory.
        CacheDoubleStaticUtils.remove("UserMgr")
        isLogin =false
        BusUtils.post("LOGOUT")
    }
}
