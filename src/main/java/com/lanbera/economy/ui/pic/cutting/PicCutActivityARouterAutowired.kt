/*
 * Fills PicCutActivity from its launching intent when ARouter.inject runs: the Serializable
 * "image" extra becomes mImage, or null when the extra is absent.
 */
package com.lanbera.economy.ui.pic.cutting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

public class `PicCutActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PicCutActivity
    substitute.mImage = substitute.intent.getSerializableExtra("image") as File?
  }
}
