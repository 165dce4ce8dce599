/*
 * Runs a real-name check as a chain of steps: it validates the form, submits the name, ID number
 * and two ID image strings, fetches face-check parameters with type 2, starts the face SDK, and
 * finally asks the server for the result. Each step is started only from the success branch of the
 * step before it. Any failure shows a toast and ends the chain. realnameCallback fires only at the
 * very end, once the server confirms the result.
 */
package com.lanbera.economy.vm

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.lib.core.toJson
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.UserAuthServiceApi
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.bean.FaceIdBean
import com.lanbera.economy.delegate.UploadImageDelegate
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.webank.facelight.api.WbCloudFaceVerifySdk
import com.webank.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.webank.facelight.api.result.WbFaceError
import com.webank.facelight.process.FaceVerifyStatus
import java.io.File

class RealAuthVm : BaseViewModel() {

    /**
     * Runs only after getAdvFaceIdResult succeeds. The default does nothing, so set it before
     * calling realName if the caller must react to success.
     */
    var realnameCallback: () -> Unit = {}

    fun realName(realName: String, idNmber: String, idFrontImg: String, idBackImg: String) {
        when {
            realName.isEmpty() -> showToast("请输入真实姓名")
            // Checks run in order, so an empty name is reported before a bad ID number. Only an
            // 18-digit ID card format passes here.
            !RegexUtils.isIDCard18(idNmber) -> showToast("您输入的身份证号有误")
            else -> {
                // Missing image strings return silently, with no toast and no request.
                if (idFrontImg.isEmpty() || idBackImg.isEmpty()) {
                    return
                }
                launchOnUI {
                    showLoadingUI(true)
                    val apiResult = UserAuthServiceApi.retrofitService.realName(
                        realName, idNmber, idFrontImg, idBackImg
                    )
                    // The loading indicator is hidden before branching, so it is cleared on both
                    // success and failure.
                    showLoadingUI(false)
                    when (apiResult) {
                        is ApiResult.Success -> {
                            // The face step begins only after the real-name submission succeeds.
                            getAdvFaceId(2)
                        }
                        is ApiResult.Failure -> showToast(apiResult.errorMsg)
                    }
                }
            }
        }
    }

    private fun getAdvFaceId(type: Int) {
        launchOnUI {
            // Success hands the returned FaceIdBean straight to the SDK setup, so every field it
            // carries ends up in InputData.
            when (val apiResult = UserAuthServiceApi.retrofitService.getAdvFaceId(type)) {
                is ApiResult.Success -> {
                    openCloudFaceService(apiResult.getData())
                }
                is ApiResult.Failure -> showToast(apiResult.errorMsg)
            }
        }
    }

    /**
     * 启动人脸活体检测
     */
    private fun openCloudFaceService(bean: FaceIdBean) {
        // 新建人脸识别数据模型
        val data = WbCloudFaceVerifySdk.InputData(
            bean.faceId,
            bean.orderNo,
            bean.webankAppId, bean.version, bean.nonce, bean.userId, bean.sign,
            FaceVerifyStatus.Mode.GRADE, AppConst.faceLicence
        )
        val bundle = Bundle()
        // The SDK reads its settings from this bundle by key, so each key string must match the
        // one WbCloudFaceVerifySdk looks up.
        bundle.putSerializable("inputData", data) // 人脸刷脸识别数据

        // 可选属性-是否显示成功页
        bundle.putBoolean("showSuccessPage", true)

        // 可选属性-是否显示失败页
        bundle.putBoolean("showFailPage", true)

        // 可选属性-整体界面主题是否为白色主题(暗黑色 白色)
        bundle.putString("colorMode", "white")

        // 可选属性-整体操作流程录制上传
        bundle.putBoolean("videoUpload", false)

        // 可选属性-是否需要播报
        bundle.putBoolean("playVoice", false)

        bundle.putString("compareType", "idCard")

        // 初始化人脸识别服务
        WbCloudFaceVerifySdk.getInstance().initAdvSdk(
            ActivityUtils.getTopActivity(), bundle,
            object : WbCloudFaceVerifyLoginListener {
                // Verification can start only after initAdvSdk reports a successful login. Both
                // calls use the current top activity.
                override fun onLoginSuccess() {
                    startWbFaceVerifySdk()
                }

                override fun onLoginFailed(p0: WbFaceError?) {
                    // On failure, the error's toString text is shown, and it may read "null" if no
                    // error object is given.
                    showToast(p0.toString())
                }
            })
    }


    /**
     * 开始人脸识别流程
     */
    fun startWbFaceVerifySdk() {
        WbCloudFaceVerifySdk.getInstance()
            .startWbFaceVerifySdk(
                ActivityUtils.getTopActivity()
            ) { result ->
                if (result.isSuccess) { // 刷脸成功之后去请求认证结果
                    // The SDK result is logged as JSON before the server is asked whether the
                    // check passed.
                    LogUtils.e(result.toJson())
                    getAdvFaceIdResult()
                } else { // 刷脸程序中的异常
                    // A failed scan shows the SDK's error description and does not query the
                    // server.
                    val desc = result.error.desc
                    showToast(desc)
                }
            }
    }

    private fun getAdvFaceIdResult() {
        launchOnUI {
            when (val result = UserAuthServiceApi.retrofitService.getAdvFaceIdResult()) {
                is ApiResult.Success -> {
                    showToast("认证成功")
                    realnameCallback()
                }
                is ApiResult.Failure -> showToast(result.errorMsg)
            }

        }
    }

    /**
     * type defaults to 3. Only the first entry of the uploaded list reaches callback. Both
     * branches hide the loading indicator before reporting.
     */
    fun uploadImage(photo: File, type: Int = 3, callback: (String) -> Unit) {
        showLoadingUI(true)
        UploadImageDelegate().uploadWangsuOss(type, arrayListOf(photo), {
            showLoadingUI(false)
            callback(it.first())
        }, {
            showLoadingUI(false)
            showToast(it)
        })
    }
}
