/*
 * Copies plateId and boardName from the target activity's intent extras into its fields. A field
 * keeps its current value when the extras or the key are absent. Before copying, it also looks up
 * ARouter's SerializationService and stores it.
 */
package com.lanbera.economy.ui.quotation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StockBoardDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as StockBoardDetailActivity
    substitute.plateId = substitute.intent.extras?.getString("plateId", substitute.plateId) ?: substitute.plateId

    substitute.boardName = substitute.intent.extras?.getString("boardName", substitute.boardName) ?: substitute.boardName
  }
}
