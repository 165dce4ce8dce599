/*
 * Sets the target activity's mInviteStatue from the Serializable extra "InviteStatue". Unlike the
 * int extra of a default-keeping read, a missing extra sets the field to null.
 */
package com.lanbera.economy.ui.enterprise

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanbera.economy.bean.company.CompanyInviteStatueBean

class `MyCompanyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MyCompanyActivity = target as MyCompanyActivity
        // An extra of another Serializable type makes the cast throw ClassCastException.
        substitute.mInviteStatue =
            substitute.intent.getSerializableExtra("InviteStatue") as CompanyInviteStatueBean?
    }
}
