/*
 * Copies the "dealOutId" and "type" extras from ReportActivity's launching intent into its fields.
 * Each field keeps its preset value when its extra is missing.
 */
package com.lanbera.economy.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ReportActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if inject is given anything other than a ReportActivity.
    val substitute: ReportActivity = target as ReportActivity
    substitute.mDealOutId = substitute.getIntent().getExtras()?.getString("dealOutId", substitute.mDealOutId) ?: substitute.mDealOutId
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
  }
}
