/*
 * Copies Report2Activity's launch extras into its fields. The "dealOutId" and "type" values keep
 * their current values when the extra is missing. The "report" field is replaced by whatever
 * getSerializableExtra returns, which is null if that extra is absent.
 */
package com.lanbera.economy.ui.report

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanbera.economy.bean.ReportBean

class `Report2Activity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Throws ClassCastException if inject is given anything other than a Report2Activity.
    val substitute: Report2Activity = target as Report2Activity
    // getExtras() is null for an intent with no extras; the elvis then keeps the existing id.
    substitute.mDealOutId = substitute.getIntent().getExtras()?.getString("dealOutId", substitute.mDealOutId) ?: substitute.mDealOutId
    substitute.report = substitute.getIntent().getSerializableExtra("report") as ReportBean?
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type)
  }
}
