/*
 * Copies the intent's InviteStatue extra into CompanyInvitaStatueActivity's field when
 * ARouter.inject is called on that activity.
 */
package com.lanbera.economy.ui.enterprise

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanbera.economy.bean.company.CompanyInviteStatueBean

class `CompanyInvitaStatueActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // This cast throws if inject receives any other kind of object.
        val substitute: CompanyInvitaStatueActivity = target as CompanyInvitaStatueActivity
        // A missing extra leaves null, which the activity takes as its cue to load the data
        // itself.
        substitute.mInviteStatue =
            substitute.intent.getSerializableExtra("InviteStatue") as CompanyInviteStatueBean?
    }
}
