/*
 * Copies the "isstock" boolean intent extra into SearchActivity.isStock when ARouter injects the
 * activity, keeping the field's current value if the extra is absent.
 */
package com.lanbera.economy.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `SearchActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SearchActivity
    substitute.isStock = substitute.intent.getBooleanExtra("isstock", substitute.isStock)
  }
}
