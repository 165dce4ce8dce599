package com.lib.util.umeng

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * Shares through Umeng; the result arrives in the listener.
 */
object SharedUtils {
    /**
     * Shares a web link with its title, description and (when given) a thumbnail URL.
     */
    fun shareLink(
        activity: Activity,
        platform: SHARE_MEDIA,
        url: String,
        title: String,
        des: String,
        imgUrl: String,
        listener: UMShareListener
    ) {
        val web = UMWeb(url)
        web.setTitle(title)
        web.setDescription(des)
        if (imgUrl.isNotEmpty()) web.setThumb(UMImage(activity, imgUrl))
        ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(listener).share()
    }
}
