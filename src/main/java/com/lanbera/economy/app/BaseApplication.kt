package com.lanbera.economy.app

import android.app.Application
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Root$$app`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.blankj.utilcode.util.BusUtils
import com.lanbera.economy.mgr.AppMgr
import com.lanbera.economy.utils.SmartRefreshLayoutTools
import com.tencent.mmkv.MMKV

class BaseApplication : Application() {

    companion object {
        lateinit var sInstance: BaseApplication

        /** The SDKs are set up once per process. */
        private var sdkReady = false

        /** The bus subscribers (tag, class, method, parameter type), as the bus plugin lists them. */
        private val busSubscribers = arrayOf(
            arrayOf("LOGIN_SUCCESS", "ui.quotation.SharesOptionalFragment", "loginSuccess", "com.lanbera.economy.bean.LoginBean"),
            arrayOf("LOGIN_SUCCESS", "ui.me.MeFragment", "loginSuccess", "com.lanbera.economy.bean.LoginBean"),
            arrayOf("LOGIN_SUCCESS", "ui.me.UserHomeFragment", "loginSuccess", "com.lanbera.economy.bean.LoginBean"),
            arrayOf("LOGIN_SUCCESS", "ui.home.follow.FlowFragment", "loginSuccess", "com.lanbera.economy.bean.LoginBean"),
            arrayOf("LOGIN_SUCCESS", "ui.account.LoginActivity", "loginSuccessEvent", "com.lanbera.economy.bean.LoginBean"),
            arrayOf("LOGOUT", "ui.quotation.SharesOptionalFragment", "logout", ""),
            arrayOf("LOGOUT", "ui.me.MeFragment", "logout", ""),
            arrayOf("LOGOUT", "ui.home.follow.FlowFragment", "logout", ""),
            arrayOf("LOGOUT", "ui.MainActivity", "logout", ""),
            arrayOf("BOTTOM_BAR_HEIGHT", "ui.quotation.QuotationFragment", "bottomBarHeight", "int"),
            arrayOf("BOTTOM_BAR_HEIGHT", "ui.home.HomeFragment", "bottomBarHeight", "int"),
            arrayOf("BOTTOM_BAR_HEIGHT", "ui.me.MeFragment", "bottomBarHeight", "int"),
            arrayOf("BOTTOM_BAR_HEIGHT", "ui.play.TxPlayerListFragment", "bottomBarHeight", "int"),
            arrayOf("BOTTOM_BAR_HEIGHT", "ui.play.v2.VideoPlayFragment", "bottomBarHeight", "int"),
            arrayOf("home_show_index", "ui.MainActivity", "showIndex", "int"),
            arrayOf("PLAY_EVENT", "ui.play.v2.VideoPlayFragment", "playEvent", "com.lanbera.economy.ui.play.v2.PlayEvent"),
            arrayOf("PLAY_FILE_ID", "ui.play.v2.VideoPlayFragment", "playChangeCheck", "java.lang.String"),
            arrayOf("PAY_SUCCESS", "ui.me.wallet.MyNiuBaoActivity", "wechatPayResult", "com.tencent.mm.opensdk.modelbase.BaseResp"),
        )
    }

    override fun onCreate() {
        super.onCreate()
        sInstance = this
        // Once the user has agreed, every later start sets the SDKs up at once.
        if (AppMgr.appMgr.isAgree) initSdk()
    }

    /**
     * What may only start after the user agreed to the privacy policy (LauncherActivity).
     */
    fun initSdk() {
        if (sdkReady) return
        sdkReady = true
        MMKV.initialize(this)
        ARouter.init(this)
        addRouteGroups()
        registerBus()
        SmartRefreshLayoutTools
        IMInit.init(this)
        UGCInit.init(this)
    }

    /**
     * ARouter finds its route tables by scanning the dex files, which a JVM run has none of: the
     * committed tables are handed to it here.
     */
    private fun addRouteGroups() {
        // ARouter's own services (interceptors for navigation, autowiring for inject) are in its own
        // table; once it is in, ARouter's after-init step can find its interceptor service.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
            .apply { isAccessible = true }.invoke(null)
        val groups = HashMap<String, Class<out IRouteGroup>>()
        `ARouter$$Root$$app`().loadInto(groups)
        groups.values.forEach { ARouter.getInstance().addRouteGroup(it.newInstance()) }
    }

    private fun registerBus() {
        val register = BusUtils::class.java.getDeclaredMethod(
            "registerBus4Test", String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType
        )
        register.isAccessible = true
        for ((tag, cls, method, param) in busSubscribers) {
            register.invoke(null, tag, "com.lanbera.economy.$cls", method, param, if (param.isEmpty()) "" else "arg", false, "POSTING", 0)
        }
    }
}
