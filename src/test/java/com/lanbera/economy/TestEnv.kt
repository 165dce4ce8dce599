package com.lanbera.economy

import android.content.Intent
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.lanbera.economy.app.BaseApplication
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiConfig
import com.lanbera.economy.server.StubServer
import org.robolectric.Shadows.shadowOf

/**
 * One backend replacement for the whole test run; the app is pointed at it before its first request.
 */
object TestEnv {
    val server: StubServer by lazy {
        StubServer().start().also { ApiConfig.BASE_URL = it.baseUrl }
    }

    /** Starts the server (once), leaves the app agreed (SDKs set up) and logged out. */
    fun reset() {
        server
        AppMgr.appMgr.isAgree = true
        BaseApplication.sInstance.initSdk()
        // The SDKs are set up once per process, but each test has its own Application: AndroidUtilCode
        // and ARouter are pointed at this one.
        Utils.init(BaseApplication.sInstance)
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, BaseApplication.sInstance)
        UserMgr.mgr.apply {
            isLogin = false
            token = ""
            userId = 0
            userSig = ""
        }
    }

    /**
     * The next activity the app started, waited for (ARouter starts activities from its interceptor
     * thread through the main looper); null if none starts within 10 s.
     */
    fun nextStarted(): Intent? {
        val app = shadowOf(BaseApplication.sInstance)
        idleUntil { app.peekNextStartedActivity() != null }
        return app.nextStartedActivity
    }

    /** Runs the main looper until [done] or 10 s pass (for work that finishes on other threads). */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
