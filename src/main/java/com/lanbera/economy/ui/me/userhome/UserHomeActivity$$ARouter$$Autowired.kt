package com.lanbera.economy.ui.me.userhome

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the @Autowired fields of UserHomeActivity.
class `UserHomeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if ARouter hands in any other object.
        val substitute: UserHomeActivity = o as UserHomeActivity
        // Keeps the current value (0) when the intent has no "userId" extra.
        substitute.mUserId = substitute.intent.getIntExtra("userId", substitute.mUserId);
    }
}
