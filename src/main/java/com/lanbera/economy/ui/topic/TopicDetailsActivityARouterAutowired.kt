/*
 * Copies the "socketId" int extra from the launching intent into TopicDetailsActivity.mSocketId
 * when ARouter's inject is called.
 */
package com.lanbera.economy.ui.topic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by the name "<target>$$ARouter$$Autowired"
class `TopicDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as TopicDetailsActivity
    // The current field value is the default, so a missing extra leaves mSocketId at 0.
    substitute.mSocketId = substitute.intent.getIntExtra("socketId", substitute.mSocketId)
  }
}
