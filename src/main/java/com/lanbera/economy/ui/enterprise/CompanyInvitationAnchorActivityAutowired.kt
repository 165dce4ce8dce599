/*
 * Copies the checkCode string extra from the activity's intent into its checkCode field, keeping
 * the current value when the intent has no extras or no such key.
 */
package com.lanbera.economy.ui.enterprise

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompanyInvitationAnchorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as com.lanbera.economy.ui.enterprise.CompanyInvitationAnchorActivity
    substitute.checkCode = substitute.intent.extras
        ?.getString("checkCode", substitute.checkCode) ?: substitute.checkCode
  }
}
