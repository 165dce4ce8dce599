/*
 * Runs the wallet screens' server calls and hands the results to the UI. Paged detail lists arrive
 * through LiveData fields, while recharge tiers, signed orders, the balance and cash-out go
 * through callbacks. A recharge takes two steps: recharge gets a signed order from the server, and
 * that order's fields feed alipay (orderString) or wechatPay (the WeChat request fields).
 * fetchMyBalance stores the balance here and in UserMgr, and submitCashOut reads its limits from
 * UserMgr, so fetch the balance before a withdrawal is checked.
 */
package com.lanbera.economy.vm

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.lib.core.runOnUIThread
import com.smile.base.ui.BaseViewModel
import com.lanbera.economy.alipay.PayResult
import com.lanbera.economy.api.UserWalletServiceApi
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.bean.BalanceBean
import com.lanbera.economy.bean.DetailGroupBean
import com.lanbera.economy.bean.LiveDetailBean
import com.lanbera.economy.bean.PaySignBean
import com.lanbera.economy.bean.RechargeDetailBean
import com.lanbera.economy.bean.RechargeLevelBean
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.network.ApiResult
import com.lanbera.economy.network.getData
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WalletVm : BaseViewModel() {

    /**
     * Holds the grouped recharge records from one myRechargeList call; each post replaces the
     * previous page rather than appending.
     */
    val mRechargeDetailBeanObserver = MutableLiveData<List<DetailGroupBean<RechargeDetailBean>>>()
    /**
     * Starts as a default-constructed BalanceBean and is replaced on each successful
     * fetchMyBalance.
     */
    var mBalanceBean = BalanceBean()
    /**
     * Shared by myLiveProfitDetail and myInviteProfitDetail, so observers see whichever request
     * finished last.
     */
    val mLiveDetailsBean = MutableLiveData<List<DetailGroupBean<LiveDetailBean>>>()

    /***
     * 支付宝
     */
    fun alipay(activity: Activity, paySignBean:PaySignBean,callback: (Boolean) -> Unit) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs in the IO launch and only the
        // outcome handling goes back to the UI thread.
        launchOnIO {
            // The second argument asks the SDK to show its own loading indicator.
            val payResult = PayTask(activity).pay(paySignBean.orderString, true)
            val resultStatus = PayResult(payResult).resultStatus
            runOnUIThread {
                // 9000 为支付成功状态码
                if(resultStatus == "9000") {
                    // The callback only ever receives true; any other status gets the cancel
                    // toast, and the caller is not called.
                    callback.invoke(resultStatus == "9000")
                }else{
                    showToast("支付取消")
                }

            }
        }
    }

    /**
     * 微信支付
     */
    fun wechatPay(context: Context, wxOrder: PaySignBean) {
        val request = PayReq()
        request.appId = AppConst.wxAppId
        request.partnerId = wxOrder.partnerId
        request.prepayId = wxOrder.prepayId
        request.packageValue = wxOrder.packageValue
        request.nonceStr = wxOrder.nonceStr
        request.timeStamp = wxOrder.timeStamp
        request.sign = wxOrder.sign

        // The payment outcome is not reported here; sendReq's boolean only says whether the
        // request was handed to WeChat, and it is just logged.
        val mWxApi = WXAPIFactory.createWXAPI(context, AppConst.wxAppId)
        if (mWxApi.isWXAppInstalled) {
            val sendResult = mWxApi.sendReq(request)
            Log.d("sendWxRequest",sendResult.toString())
        } else {
            showToast("未安装微信")
        }
    }

    fun myRechargeList(page:Int) {
        launchOnUI {
            // A result that is neither Failure nor Success is dropped silently, with no toast and
            // no update; the other requests below behave the same.
            when (val result = UserWalletServiceApi.retrofitService.myRechargeList(page)) {
                is ApiResult.Failure -> { showToast(result.errorMsg) }
                is ApiResult.Success -> { mRechargeDetailBeanObserver.postValue(result.getData()) }
                else -> {}
            }
        }
    }

    fun recharge(rechargeLevelId: String,method:Int,callback:(PaySignBean)->(Unit)) {
        launchOnUI {
            when (val result = UserWalletServiceApi.retrofitService.recharge(rechargeLevelId,method)) {
                is ApiResult.Failure -> { showToast(result.errorMsg) }
                is ApiResult.Success -> {
                    // The signed order reaches the caller only on success, and on failure the
                    // caller gets no call at all.
                    callback.invoke(result.getData())
                }
                else -> {}
            }
        }
    }

    /**
     * 充值档位列表
     */
    fun rechargeLevelList( callback : (List<RechargeLevelBean>) ->(Unit)) {
        launchOnUI {
            when (val result = UserWalletServiceApi.retrofitService.rechargeLevelList()) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
                is ApiResult.Success -> {
                    callback.invoke(result.getData())
                }
                else -> {}
            }
        }
    }

    /**
     * 提现
     */
    fun submitCashOut(method:Int,value:String, callback : () ->(Unit)) {
        // Empty input and non-numeric input both get this same prompt.
        if (value.isEmpty()){
            showToast("请输入提现金额")
            return
        }
        // These limits come from the last balance stored by fetchMyBalance.
        val banlance = UserMgr.mgr.banlance
        val minValue = banlance.showMinCashOutValue
        val maxValue = banlance.showMaxCashOutValue
        val cashOutValue = value.toDoubleOrNull() ?: run {
            showToast("请输入提现金额")
            return
        }

        // The range is inclusive: with limits 10 and 500, "10" and "500" pass, while "9.99" shows
        // this toast.
        if (!(minValue <= cashOutValue && cashOutValue <= maxValue)){
            showToast("最低提现金额：${banlance.showMinCashOutValue},最高提现金额：${banlance.showMaxCashOutValue}")
            return
        }
        launchOnUI {
            showLoadingUI(true)
            // The original string is sent, not the parsed number.
            val result = UserWalletServiceApi.retrofitService.submitCashOut(method,value)
            // Hidden before the result is checked, so the indicator goes away on both failure and
            // success.
            showLoadingUI(false)
            when (result) {
                is ApiResult.Failure -> {
                    showToast(result.errorMsg)
                }
                is ApiResult.Success -> {
                    callback.invoke()
                }
                else -> {}
            }
        }
    }

    /**
     * 我的余额
     */
    fun fetchMyBalance( callback: (BalanceBean)->(Unit)) {
        launchOnUI {
            when (val result = UserWalletServiceApi.retrofitService.myBalance()) {
                is ApiResult.Failure -> { showToast(result.errorMsg) }
                is ApiResult.Success -> {
                    mBalanceBean = result.getData()
                    // Also stored in UserMgr so that submitCashOut checks against this balance.
                    UserMgr.mgr.banlance = mBalanceBean
                    callback.invoke(result.getData())
                }
                else -> {}
            }
        }
    }

    fun myLiveProfitDetail(page:Int) {
        launchOnUI {
            when (val result = UserWalletServiceApi.retrofitService.myLiveProfitDetail(page)) {
                is ApiResult.Failure -> { showToast(result.errorMsg) }
                is ApiResult.Success -> { mLiveDetailsBean.postValue(result.getData()) }
                else -> {}
            }
        }
    }

    fun myInviteProfitDetail(page:Int) {
        launchOnUI {
            // Posts into the same LiveData as the live profit details.
            when (val result = UserWalletServiceApi.retrofitService.myInviteProfitDetail(page)) {
                is ApiResult.Failure -> { showToast(result.errorMsg) }
                is ApiResult.Success -> { mLiveDetailsBean.postValue(result.getData()) }
                else -> {}
            }
        }
    }
}
