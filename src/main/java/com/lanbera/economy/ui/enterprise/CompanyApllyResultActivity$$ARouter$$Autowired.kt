/*
 * Fills the target activity's status field from the int extra "status". When the extra is absent,
 * getIntExtra returns the field's current value, so the field stays unchanged.
 */
package com.lanbera.economy.ui.enterprise

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompanyApllyResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target other than CompanyApllyResultActivity makes this cast throw.
        val substitute: CompanyApllyResultActivity = target as CompanyApllyResultActivity
        substitute.status = substitute.intent.getIntExtra("status", substitute.status)
    }
}
