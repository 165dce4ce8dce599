package com.lanbera.economy.app

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.blankj.utilcode.util.GsonUtils
import com.lanbera.economy.chat.custommsg.Custom602ChatController
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.TUIKitListenerManager

/**
 * Starts Tencent IM: TUIKit with the app's 602 custom-message controllers, and group info changes handed on as the local broadcast
 * "V2TIMGroupNotify" that LiveRoomFragment listens for.
 */
object IMInit {

    // The commit names no IM app id.
    private const val SDK_APP_ID = 0
    private var listening = false

    fun init(app: Application) {
        TUIKit.init(app, SDK_APP_ID)
        // TUIKit.unInit (at logout) keeps the listeners, so they are added once.
        if (listening) return
        listening = true
        TUIKitListenerManager.getInstance().addChatListener(Custom602ChatController())
        TUIKitListenerManager.getInstance().addConversationListener(Custom602ChatController.Custom602ConversationController())
        V2TIMManager.getInstance().addGroupListener(object : V2TIMGroupListener() {
            override fun onGroupInfoChanged(groupID: String, changeInfos: List<V2TIMGroupChangeInfo>) {
                LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("V2TIMGroupNotify")
                    .putExtra("method", "V2TIMGroupNotify_onGroupInfoChanged")
                    .putExtra("groupId", groupID)
                    .putExtra("changeInfos", GsonUtils.toJson(changeInfos)))
            }
        })
    }
}
