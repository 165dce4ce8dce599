/*
 * Fills VideoEditMusicActivity's mVideoPath from the launching intent's "videoPath" extra and
 * keeps the field's current value when the extras or that key are absent; it also fetches
 * ARouter's SerializationService.
 */
package com.lanbera.economy.ui.videorecord

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoEditMusicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoEditMusicActivity
        substitute.mVideoPath = substitute.intent.extras?.getString("videoPath", substitute.mVideoPath)?: substitute.mVideoPath
    }
}
