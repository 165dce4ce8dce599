/*
 * Wraps the account, login, SMS, media, wallet and settings network calls behind one ViewModel
 * that screens call and observe. Each request runs in launchOnUI and switches on ApiResult:
 * success data goes to a LiveData field, a caller callback or both, and most failures show the
 * server's error message as a toast. Every login path funnels into loginSuccess, which must first
 * sign in to GIMMgr before the session is written to UserMgr.mgr and saved. After an SMS code is
 * sent successfully, countDown drives mEmailBtnCount so the send button can show the remaining
 * seconds.
 */
package com.lanbera.economy.vm

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.RegexUtils
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.MediaServiceApi
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.api.UserServiceApi
import com.lanbera.economy.api.UserSettingServiceApi
import com.lanbera.economy.api.UserWalletServiceApi
import com.lanbera.economy.bean.BalanceBean
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.bean.MeInfoBean
import com.lanbera.economy.bean.MediaBean
import com.lanbera.economy.bean.NotificationBean
import com.lanbera.economy.bean.UserDetailBean
import com.lanbera.economy.chat.GIMMgr
import com.lanbera.economy.delegate.UploadImageDelegate
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData

import java.io.File

class AccountVm : BaseViewModel() {
    /**
     * Pair of (button enabled, button label), posted only by countDown: false with a seconds label
     * while ticking, true when the timer finishes.
     */
    var mEmailBtnCount = MutableLiveData<Pair<Boolean, String>>()

    /**
     * Filled by myDetails after the detail has been cached in UserMgr.mgr.
     */
    var mUserDetailBeanObserver = MutableLiveData<UserDetailBean>()

    /**
     * Holds one page of results from findAll; a failed page posts nothing, so observers keep the
     * previous list.
     */
    var mMediaBeansObserver = MutableLiveData<List<MediaBean>>()

    var mBalanceBeanObserver = MutableLiveData<BalanceBean>()

    var mMeInfoBeanObserver = MutableLiveData<MeInfoBean>()

    /**
     * Failures show the error toast; success posts the data to mMeInfoBeanObserver, and no
     * callback is invoked.
     */
    fun myCenterDetail() {
        launchOnUI {
            when (val response = UserServiceApi.retrofitService.myCenterDetail()) {
                is ApiResult.Success -> mMeInfoBeanObserver.postValue(response.getData())
                is ApiResult.Failure -> showToast(response.errorMsg)
            }
        }
    }

    /**
     * No loading indicator and no toast on failure, so a failed page fetch is silent to the user.
     */
    fun findAll(page: Int) {
        launchOnUI {
            when (val response = MediaServiceApi.retrofitService.findAll(page)) {
                is ApiResult.Success -> mMediaBeansObserver.postValue(response.getData())
                is ApiResult.Failure -> {}
            }
        }
    }

    /**
     * The callback runs only on success; on failure it is never called, so callers must not wait
     * on it.
     */
    fun getNoticeSetting(callback: (NotificationBean) -> Unit) {
        launchOnUI {
            when (val response = UserSettingServiceApi.retrofitService.getNoticeSetting()) {
                is ApiResult.Success -> callback(response.getData())
                is ApiResult.Failure -> {}
            }
        }
    }

    /**
     * The loading indicator is hidden before the result is examined, so it is cleared on both the
     * success and failure paths.
     */
    fun setPassword(pwd: String,callback: () -> Unit) {
        launchOnUI {
            showLoadingUI(true)
            val response = UserServiceApi.retrofitService.setPassword(pwd)
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> callback()
                is ApiResult.Failure -> showToast(response.errorMsg)
            }
        }
    }

    /**
     * codeType is passed through to the check endpoint unchanged; the same endpoint is called with
     * 0 for login and 2 for password reset elsewhere in this class.
     */
    fun checkPhoneCode(mobile: String,code: String,codeType: Int,callback: () -> Unit) {
        launchOnUI {
            showLoadingUI(true)
            val response = SmsServiceApi.retrofitService.check(mobile, code, codeType)
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> callback()
                is ApiResult.Failure -> showToast(response.errorMsg)
            }
        }
    }

    /**
     * Not wrapped in launchOnUI; the delegate reports back through its two lambdas, and each one
     * hides the loading indicator. One file is sent, so the success lambda forwards the first
     * returned element of the list.
     */
    fun uploadImage(photo: File, ossType: Int = 1, callback: (String) -> Unit) {
        showLoadingUI(true)

        UploadImageDelegate().uploadWangsuOss(ossType, arrayListOf(photo), {
            showLoadingUI(false)
            callback.invoke(it.first())
        }, {
            showLoadingUI(false)
            showToast(it)
        })

    }

    /**
     * Hides the loading indicator after the request but does not show it at the start.
     */
    fun updateUser(map: Map<String,String>,callback: () -> Unit = {}) {
        launchOnUI {
            val response = UserServiceApi.retrofitService.userUpdate(map)
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> callback()
                is ApiResult.Failure -> showToast(response.errorMsg)
            }
        }
    }

    /**
     * On success the balance is posted to observers, cached on UserMgr.mgr under the field
     * banlance, then handed to the callback, in that order.
     */
    fun fetchMyBalance(callback: (BalanceBean) -> Unit = {}) {
        launchOnUI {
            when (val response = UserWalletServiceApi.retrofitService.myBalance()) {
                is ApiResult.Success -> {
                    mBalanceBeanObserver.postValue(response.getData())
                    UserMgr.mgr.banlance = response.getData()
                    callback.invoke(response.getData())
                }
                is ApiResult.Failure -> {
                    showToast(response.errorMsg)
                }
            }
        }
    }

    /**
     * The detail is stored and saved in UserMgr.mgr before observers and the callback see it, so
     * anything they read from UserMgr is already current.
     */
    fun myDetails(userDetailBean: (UserDetailBean) -> Unit = {}) {
        launchOnUI {
            when (val response = UserServiceApi.retrofitService.myDetail()) {
                is ApiResult.Success -> {
                    UserMgr.mgr.userDetail = response.getData()
                    UserMgr.mgr.save()
                    mUserDetailBeanObserver.postValue(response.getData())
                    userDetailBean(response.getData())
                }
                is ApiResult.Failure -> {}
            }
        }
    }

    /**
     * Validation runs synchronously, before any coroutine starts: an empty number and then a
     * number that fails checkPhone each toast and return without a request.
     */
    fun smsSend(mobile: String, type: Int, callback: () -> Unit = {}) {
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            return
        }

        if (!checkPhone(mobile)) {
            showToast("手机号格式错误")
            return
        }

        launchOnUI {
            showLoadingUI(true)
            val response = SmsServiceApi.retrofitService.send(mobile, type)
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> {
                    callback()
                    // Starts after the callback, so the button label switches to the countdown
                    // once the caller has handled the send.
                    countDown()
                }
                is ApiResult.Failure -> {
                    showToast(response.errorMsg)
                }
            }
        }
    }

    /**
     * Neither a loading indicator nor a failure toast is shown here; only a successful response
     * reaches loginSuccess.
     */
    fun oneClickLogin(token: String, callback: () -> Unit) {
        launchOnUI {
            when (val response = UserServiceApi.retrofitService.oneClickLogin(token)) {
                is ApiResult.Success -> loginSuccess(response.getData(), callback)
                is ApiResult.Failure -> {}
            }
        }
    }

    fun loginByPhoneCode(mobile: String, code: String, callback: () -> Unit) {
        launchOnUI {
            showLoadingUI(true)
            // codeType 0 makes the check endpoint return login data, which then goes through
            // loginSuccess like the other logins.
            val response = SmsServiceApi.retrofitService.check(mobile, code, 0)
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> loginSuccess(response.getData(), callback)
                is ApiResult.Failure -> {
                    showToast(response.errorMsg)
                }
            }
        }
    }

    fun forgotPwd(
        mobile: String, code: String, newPassword: String,
        newPassword2: String, callback: () -> Unit
    ) {
        launchOnUI {
            showLoadingUI(true)
            //忘记密码
            val response = SmsServiceApi.retrofitService.check(
                mobile,
                code,
                2,
                newPassword,
                newPassword2
            )
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> callback()
                is ApiResult.Failure -> {
                    showToast(response.errorMsg)
                }
            }
        }
    }

    fun wechatLogin(
        openid: String,
        unionid: String,
        headImgUrl: String,
        nickName: String,
        callback: () -> Unit
    ) {
        launchOnUI {
            showLoadingUI(true)
            // The same endpoint as bindWechat, but here the returned login data goes through
            // loginSuccess.
            val response = UserServiceApi.retrofitService.wxLoginOrBind(
                openid,
                unionid,
                headImgUrl,
                nickName
            )
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> loginSuccess(response.getData(), callback)
                is ApiResult.Failure -> {
                    showToast(response.errorMsg)
                }
            }
        }
    }

    fun bindWechat(openid: String, unionid: String, callback: () -> Unit) {
        launchOnUI {
            showLoadingUI(true)
            val response =
                UserServiceApi.retrofitService.wxLoginOrBind(openid, unionid, "", "")
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> callback()
                is ApiResult.Failure -> {
                    showToast(response.errorMsg)
                }
            }
        }
    }

    fun loginByPwd(mobile: String, pwd: String, callback: () -> Unit) {
        launchOnUI {
            showLoadingUI(true)
            val response = UserServiceApi.retrofitService.login(mobile, pwd)
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> loginSuccess(response.getData(), callback)
                is ApiResult.Failure -> {
                    showToast(response.errorMsg)
                }
            }
        }
    }

    private fun loginSuccess(loginBean: LoginBean, callback: () -> Unit) {
        // Shown again because every caller has just hidden it; it stays up until GIMMgr.login
        // reports either success or failure.
        showLoadingUI(true)
        // The session is written only inside the success lambda, so a failed chat sign-in leaves
        // UserMgr unchanged even though the account request succeeded.
        GIMMgr.login(loginBean.userId.toString(), loginBean.userSig, {
            showLoadingUI(false)
            UserMgr.mgr.isLogin = true
            UserMgr.mgr.token = loginBean.token
            UserMgr.mgr.userId = loginBean.userId
            UserMgr.mgr.userSig = loginBean.userSig
            // The detail of the account logged in before is replaced by what the login returned,
            // so the bound-phone check after a WeChat login reads this account's mobile.
            UserMgr.mgr.userDetail = UserDetailBean().apply {
                userId = loginBean.userId
                mobile = loginBean.mobile
                nickName = loginBean.nickName
                avatar = loginBean.avatar
                userName = loginBean.userName
                isPassword = loginBean.isPassword
                isWxBind = loginBean.isWxBind
            }
            // Saved before the callback and the bus event, so listeners reading UserMgr see the
            // new session.
            UserMgr.mgr.save()

            callback()
            // Posted after the callback, under the tag LOGIN_SUCCESS with the full login data.
            BusUtils.post("LOGIN_SUCCESS", loginBean)
        }, {
            showToast("登录失败")
            showLoadingUI(false)
        })
    }

    fun checkPhone(mobile: String): Boolean {
        return RegexUtils.isMobileSimple(mobile)
    }

    fun checkPwd(pwd: String): Boolean {
        // Inclusive range: 5 characters gives false, 6 and 20 give true, 21 gives false; the
        // characters themselves are not checked.
        return pwd.length in 6..20
    }

    fun checkPhoneCode(code: String): Boolean {
        // Checks only the length, so any 4-character string passes, digits or not.
        return code.length == 4
    }

    fun checkWechatInstall(): Boolean {
        // Checks whether the app with the package name below is installed on the device.
        return AppUtils.isAppInstalled("com.tencent.mm")
    }

    /**
     * Each call creates and starts its own timer; none is stored, so a running timer cannot be
     * cancelled from here.
     */
    fun countDown(waitTime: Long = 60 * 1000, interval: Long = 1000) {
        object : CountDownTimer(waitTime, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction: 59400 ms left gives "59s".
                val str = String.format("%ds", millisUntilFinished / 1000)
                mEmailBtnCount.postValue(Pair(false, str))
            }

            override fun onFinish() {
                mEmailBtnCount.postValue(Pair(true, "重新获取"))
            }
        }.start()
    }
}
