/*
 * Initialises UGCKit, turns off the live SDK console output, and gives the licence URL and key
 * from AppConst to both the live and UGC SDKs.
 */
package com.lanbera.economy.app

import android.app.Application
import android.os.StrictMode
import com.lanbera.economy.base.AppConst
import com.tencent.qcloud.ugckit.UGCKit
import com.tencent.rtmp.TXLiveBase
import com.tencent.ugc.TXUGCBase

object UGCInit {

    fun init(app: Application) {
        val url = AppConst.licenseURL()
        val key = AppConst.licenseKey()
        UGCKit.init(app)
        TXLiveBase.setConsoleEnabled(false)
        TXLiveBase.setLogLevel(0)
        TXLiveBase.getInstance().setLicence(app, url, key)
        TXUGCBase.getInstance().setLicence(app, url, key)
        val builder = StrictMode.VmPolicy.Builder()
        // Installs a VM policy built with no detections enabled, replacing any earlier one.
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }
}
