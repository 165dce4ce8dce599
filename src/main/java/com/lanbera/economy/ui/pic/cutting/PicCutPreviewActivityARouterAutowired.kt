/*
 * Fills PicCutPreviewActivity from its launching intent when ARouter.inject runs: "images" becomes
 * mImageFiles, and "from" becomes mFrom, which keeps its empty default when the extra or the
 * extras bundle is missing.
 */
package com.lanbera.economy.ui.pic.cutting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList
import java.io.File

public class `PicCutPreviewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PicCutPreviewActivity
    // The "images" extra is required, because the cast to a non-null list throws when it is
    // absent.
    substitute.mImageFiles = substitute.intent.getSerializableExtra("images") as ArrayList<File?>
    substitute.mFrom = substitute.intent.extras?.getString("from", substitute.mFrom) ?: substitute.mFrom
  }
}
