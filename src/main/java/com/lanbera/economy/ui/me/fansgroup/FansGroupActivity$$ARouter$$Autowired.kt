/*
 * Sets FansGroupActivity.userId from the launching intent's "userId" int extra, or keeps the
 * field's current value when there is no such extra. It runs when FansGroupActivity calls ARouter
 * inject in onCreate.
 */
package com.lanbera.economy.ui.me.fansgroup

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FansGroupActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val target = `object` as FansGroupActivity

    target.userId = target.intent.getIntExtra("userId", target.userId)
  }
}
