/*
 * The inject method casts its argument to PublishVideoActivity and overwrites two public fields.
 * Each field keeps its current value when the intent has no extras or lacks the key.
 */
package com.lanbera.economy.ui.video

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's cover and video paths from the intent extras; ARouter finds this class by name.
class `PublishVideoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as PublishVideoActivity
        // The extra keys must match the sender exactly: "coverpath" is lower-case here, but
        // "videoPath" is not.
        target.mCoverImagePath =
            if (null == target.intent.extras) target.mCoverImagePath else target.intent.extras!!
                .getString("coverpath", target.mCoverImagePath)
        target.mVideoPath =
            if (null == target.intent.extras) target.mVideoPath else target.intent.extras!!
                .getString("videoPath", target.mVideoPath)
    }
}
