/*
 * Backs the company screens. Each network method runs the call inside launchOnUI. On success it
 * either runs the caller's callback or posts the result to one of the LiveData fields; most
 * failures show the returned error message as a toast. A successful phone-code send also starts a
 * timer that drives the resend button through mEmailBtnCount. Image upload goes through
 * UploadImageDelegate and its two lambdas instead of launchOnUI.
 */
package com.lanbera.economy.vm

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.api.CompanyServiceApi
import com.lanbera.economy.api.SmsServiceApi
import com.lanbera.economy.bean.company.CompanyCheckBean
import com.lanbera.economy.bean.company.CompanyInfoBean
import com.lanbera.economy.bean.company.CompanyInviteBean
import com.lanbera.economy.bean.company.CompanyInviteStatueBean
import com.lanbera.economy.delegate.UploadImageDelegate
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import java.io.File

class CompanyVm : BaseViewModel(){
    /**
     * Holds the enabled flag and the button label. It stays disabled with a seconds label while
     * counting, then becomes enabled with the resend text on finish.
     */
    var mEmailBtnCount = MutableLiveData<Pair<Boolean, String?>>() //按钮count次数 isEnable
    val mCompanyInviteStatueBeanObserver = MutableLiveData<CompanyInviteStatueBean>()
    val mCompanyInviteBean = MutableLiveData<CompanyInviteBean>()
    val mCompanyInfoBeanObserver = MutableLiveData<CompanyInfoBean>()

    fun applyCancel(callback: () -> Unit) = launchOnUI {
        showLoadingUI(true)
        val response = CompanyServiceApi.retrofitService.applyCancel()
        // Loading is hidden before the result is checked, so it clears on both success and
        // failure.
        showLoadingUI(false)
        when (response) {
            is ApiResult.Success -> callback()
            is ApiResult.Failure -> showToast(response.errorMsg)
        }
    }

    /**
     * 发送手机验证码
     */
    fun sendPhoneCode(mobile: String, type: Int, callback: () -> Unit = {}) {
        launchOnUI {
            showLoadingUI(true)
            val response = SmsServiceApi.retrofitService.send(mobile, type)
            showLoadingUI(false)
            when (response) {
                is ApiResult.Success -> {
                    callback()
                    // The countdown starts only after the send succeeds, so a failed send leaves
                    // the button state unchanged.
                    countDown()
                }
                is ApiResult.Failure -> showToast(response.errorMsg)
            }
        }
    }

    /**
     * 倒计时
     */
    fun countDown(waitTime: Long = 60 * 1000L, interval: Long = 1000) {
        // Each call starts a new timer that posts once per tick. With the defaults the label
        // counts down from about 60s, and onFinish re-enables the button.
        object : CountDownTimer(waitTime, interval) {
            override fun onFinish() {
                mEmailBtnCount.postValue(Pair(true, "重新获取"))
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, so 59400 ms remaining shows as "59s".
                val waitCount = String.format("%ds", millisUntilFinished / 1000)
                mEmailBtnCount.postValue(Pair(false, waitCount))
            }
        }.start()
    }

    fun applyJoinCompany(code: String, companyId: String,
                         name: String, phone: String, reason: String, callback:()->Unit) = launchOnUI {
        // The service takes reason before phone and name, unlike this method's parameter order, so
        // keep the arguments matched to the service signature. No loading indicator is shown here.
        val response = CompanyServiceApi.retrofitService.companyApply(code, companyId, reason, phone, name)
        when (response) {
            is ApiResult.Success -> callback()
            is ApiResult.Failure -> showToast(response.errorMsg)
        }
    }

    fun companyMyCompany() = launchOnUI {
        val response = CompanyServiceApi.retrofitService.myCompany()
        when (response) {
            is ApiResult.Success -> mCompanyInviteStatueBeanObserver.postValue(response.getData())
            is ApiResult.Failure -> showToast(response.errorMsg)
        }
    }

    fun getCompanyInfo(checkCode: String) = launchOnUI {
        val response = CompanyServiceApi.retrofitService.getInfo(checkCode)
        when (response) {
            is ApiResult.Success -> mCompanyInviteBean.postValue(response.getData())
            is ApiResult.Failure -> showToast(response.errorMsg)
        }
    }

    fun checkCompanyStatues(callback: (CompanyCheckBean) -> Unit) = launchOnUI {
        val response = CompanyServiceApi.retrofitService.settledStatus()
        when (response) {
            is ApiResult.Success -> callback(response.getData())
            is ApiResult.Failure -> showToast(response.errorMsg)
        }
    }

    fun settled(fields: Map<String, String>, callback: () -> Unit) = launchOnUI {
        showLoadingUI(true)
        // A mutable copy is passed, so the caller's map is not handed over.
        val response = CompanyServiceApi.retrofitService.settled(fields.toMutableMap())
        showLoadingUI(false)
        when (response) {
            is ApiResult.Success -> callback()
            is ApiResult.Failure -> showToast(response.errorMsg)
        }
    }

    fun settledInfo() = launchOnUI {
        val response = CompanyServiceApi.retrofitService.settledInfo()
        when (response) {
            is ApiResult.Success -> mCompanyInfoBeanObserver.postValue(response.getData())
            is ApiResult.Failure -> {

            }
        }
    }

    fun uploadImage(photo: File, ossType: Int = 0, callback: (String) -> Unit){
        showLoadingUI(true)
        // The first lambda receives the uploaded file addresses, of which only the first is passed
        // on. The second receives an error message. Both hide loading.
        UploadImageDelegate().uploadWangsuOss(ossType, arrayListOf(photo), {
            showLoadingUI(false)
            callback(it.first()) //是文件地址
        }, {
            showLoadingUI(false)
            showToast(it)
        })
    }
}
