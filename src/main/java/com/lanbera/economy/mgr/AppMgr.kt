/*
 * Holds app-wide flags and launcher data that persist across launches under the cache key
 * "appmgr"; changes reach storage only when save() runs.
 */
package com.lanbera.economy.mgr

import com.blankj.utilcode.util.CacheDoubleStaticUtils
import com.lanbera.economy.base.BaseMgr
import com.lanbera.economy.bean.LauncherBean

class AppMgr:BaseMgr{

    companion object{
        /**
         * Falls back to a default instance when nothing is cached; each call reads the cache
         * again.
         */
        fun getAppMgr():AppMgr = (CacheDoubleStaticUtils.getSerializable("appmgr")?:AppMgr()) as AppMgr

        /** The one instance the app reads and writes; save() stores it. */
        @get:JvmName("cached")
        val appMgr: AppMgr by lazy { getAppMgr() }
    }
    var isFirstIn:Boolean = true
    var isAgree:Boolean = false
    var launcherBean:LauncherBean = LauncherBean()

    override fun save() {
        CacheDoubleStaticUtils.put("appmgr",this)
    }
}
