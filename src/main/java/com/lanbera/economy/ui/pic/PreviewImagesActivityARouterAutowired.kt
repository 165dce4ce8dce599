/*
 * Copies the "images" serializable extra from the activity's intent into mImageFiles when
 * PreviewImagesActivity calls ARouter's inject. A missing extra leaves the default empty list.
 */
package com.lanbera.economy.ui.pic

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File

/**为 PreviewImagesActivity 注入路由参数，ARouter 按类名查找*/
class `PreviewImagesActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast means inject must only be called with a PreviewImagesActivity.
        val target = `object` as PreviewImagesActivity
        (target.intent.getSerializableExtra("images") as ArrayList<File>?)?.let {
            target.mImageFiles = it
        }
    }
}
