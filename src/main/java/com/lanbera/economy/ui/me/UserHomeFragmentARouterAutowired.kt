/*
 * Reads the "userId" int from UserHomeFragment's arguments into mUserId, keeping the current value
 * when the key is absent; onCreate triggers this through ARouter.inject before deciding whose page
 * to show.
 */
package com.lanbera.economy.ui.me

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting UserHomeFragment
class `UserHomeFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserHomeFragment
        substitute.mUserId = substitute.arguments!!.getInt("userId", substitute.mUserId)
    }
}
