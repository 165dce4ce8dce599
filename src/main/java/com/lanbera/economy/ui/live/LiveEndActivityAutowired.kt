/*
 * Copies the isAnchor boolean extra from a LiveEndActivity's launch intent into that field. When
 * the extra is absent, the field keeps its current value. It also looks up ARouter's
 * SerializationService before reading the extra.
 */
package com.lanbera.economy.ui.live

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveEndActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Casting any other target type throws ClassCastException.
        val substitute = target as LiveEndActivity
        substitute.isAnchor = substitute.intent.getBooleanExtra(
            "isAnchor",
            substitute.isAnchor
        )
    }
}
