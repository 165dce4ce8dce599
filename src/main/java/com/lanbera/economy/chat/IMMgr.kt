/*
 * Logs the current user into and out of the chat SDK through TUIKit. Login takes credentials from
 * UserMgr or from the caller. It runs IMInit.init before TUIKit.login. The outcome is reported
 * through the caller's onSuccess or onFail lambdas. On success, the push token is then passed to
 * the SDK.
 */
package com.lanbera.economy.chat

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lanbera.economy.app.IMInit
import com.lanbera.economy.base.BaseMgr
import com.lanbera.economy.chat.thirdpush.ThirdPushTokenMgr
import com.lanbera.economy.mgr.UserMgr
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

class IMMgr : BaseMgr {

    /**
     * 退出登录
     */
    fun logout() {
        TUIKit.unInit()
        TUIKit.logout(object : IUIKitCallBack {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {

            }

            override fun onSuccess(data: Any?) {


            }
        })
    }

    /**
     * Acts only when UserMgr reports a logged-in user; otherwise neither callback is called.
     */
    fun login(onSuccess: () -> Unit = {}, onFail: () -> Unit = {}) {
        if (UserMgr.mgr.isLogin) {
            login(UserMgr.mgr.userId.toString(), UserMgr.mgr.userSig, onSuccess, onFail)
        }
    }

    fun login(
        uid: String,
        userSig: String,
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}
    ) {
        V2TIMManager.getInstance().getLoginStatus()
        // logout() tears TUIKit down (unInit), so a later login sets it up again.
        IMInit.init(Utils.getApp())
        TUIKit.login(uid, userSig, object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                onSuccess.invoke()
                // The push token is handed over only after the caller's onSuccess has run.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM()
                LogUtils.d("IM 登录成功")
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                LogUtils.d(module, errCode, errMsg)
                LogUtils.e("IM 登录失败")
                // Only these two codes show the expiry toast; onFail still runs for every error.
                if (errCode == 6206 || errCode == 6208) {
                    ToastUtils.showShort("登录过期")
                }
                onFail.invoke()
            }
        })
    }


    override fun save() {

    }


}
