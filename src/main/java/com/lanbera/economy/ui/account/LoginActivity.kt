/*
 * Runs the login screen. On every resume it sets up the phone-number authentication helper and
 * configures its authorization page with a custom close view, a WeChat button and a privacy
 * checkbox, then requests a login token. A result with code 600000 hands the token to
 * AccountVm.oneClickLogin; failure results either close the screen or open LoginOtherActivity. The
 * WeChat button fetches the profile through UMShareAPI, then calls AccountVm.wechatLogin, and goes
 * to BindPhoneActivity when the stored user has no mobile number. The checkbox state from the SDK
 * click listener is kept in isAgreeProtocol and gates the WeChat path.
 */
package com.lanbera.economy.ui.account

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.setPadding

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.lib.util.umeng.ZQUMAuthListener
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.smile.base.ui.dp
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.bean.LoginBean
import com.lanbera.economy.databinding.ActivityLoginBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.setup.BindPhoneActivity
import com.lanbera.economy.vm.AccountVm
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject

class LoginActivity : BaseVbVmActivity<ActivityLoginBinding, AccountVm>() {

    /**
     * Kept as a field so that oneKeyLogin can pass the listener built in sdkInit to getInstance.
     * It is null until sdkInit has run.
     */
    private var mTokenResultListener: TokenResultListener? = null
    /**
     * Reassigned in both sdkInit and oneKeyLogin. Every use goes through ?., so calls made while
     * it is null are skipped.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    /**
     * Mirrors the SDK checkbox and is updated only by click code 700003. It starts false to match
     * setPrivacyState(false), so the WeChat button is refused until the user ticks the box.
     */
    private var isAgreeProtocol = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with unregister in onDestroy. While registered, a LOGIN_SUCCESS post reaches
        // loginSuccessEvent.
        BusUtils.register(this)
        // Clears any stored WeChat authorization through UMShareAPI. The completion callback
        // ignores the result.
        weChatQauthDelete()
    }

    override fun onResume() {
        super.onResume()
        // sdkInit must come first. It creates mTokenResultListener, which oneKeyLogin passes to
        // getInstance, and it installs the page configuration. Both steps run on every resume, not
        // only on creation.
        sdkInit()//初始化阿里一键认证
        oneKeyLogin() //开启一键登录
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
        // Detaching the listeners and the custom views stops the helper from calling back into the
        // destroyed activity.
        mPhoneNumberAuthHelper?.setAuthListener(null)
        mPhoneNumberAuthHelper?.setUIClickListener(null)
        mPhoneNumberAuthHelper?.removeAuthRegisterViewConfig()
    }

    /**
     * The LoginBean payload is not read; any LOGIN_SUCCESS event simply closes this screen.
     */
    @BusUtils.Bus(tag = "LOGIN_SUCCESS")
    fun loginSuccessEvent(loginBean: LoginBean) {
        finish()
    }

    /**
     * 初始化 阿里云一键登录接口
     */
    private fun sdkInit() {
        // 创建监听器
        val loginListener = object : TokenResultListener {
            // Only code 600000 carries a token that is used. 600001 is matched and ignored, and
            // any other code falls through the when without action.
            override fun onTokenSuccess(s: String) {
                showLoadingUI(false)
                LogUtils.i(s)
                val tokenRet = TokenRet.fromJson(s)
                when (tokenRet.code) {
                    "600001" -> {}
                    "600000" -> {
                        val token: String = tokenRet.token
                        getResultWithToken(token)
                        // Cleared after the token is handed on, so this listener gets no further
                        // token callbacks.
                        mPhoneNumberAuthHelper?.setAuthListener(null)
                    }
                }
            }

            // All failure results end here. 700000 finishes this screen. 700001 opens
            // LoginOtherActivity and keeps this activity on the back stack. Any other code opens
            // LoginOtherActivity and finishes this one.
            override fun onTokenFailed(s: String) {
                showLoadingUI(false)
                val tokenRet = TokenRet.fromJson(s)
                LogUtils.i("取消登录：$s")
                when {
                    "700000" == tokenRet.code -> {
                        // 用户点击返回按钮
                        finish()
                    }
                    "700001" == tokenRet.code -> {
                        startActivity(Intent(this@LoginActivity, LoginOtherActivity::class.java))
                    }
                    else -> {
                        startActivity(Intent(this@LoginActivity, LoginOtherActivity::class.java))
                        finish()
                    }
                }
                // Runs after every branch, so a single failure detaches the listener from later
                // results.
                mPhoneNumberAuthHelper?.setAuthListener(null)
            }
        }

        mTokenResultListener = loginListener

        // 获取授权认证示例
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        // 打开SDK日志，可以观察稍详细的日志信息
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)

        // 设置认证SDK
        mPhoneNumberAuthHelper?.setAuthSDKInfo(AppConst.aliOneKeyLoginSecretInfo())
        // Page clicks arrive here as a code plus a JSON payload. Only 700003 and 700002 are
        // handled, and both read the boolean isChecked. getBoolean throws JSONException if that
        // key is missing.
        mPhoneNumberAuthHelper?.setUIClickListener { code: String?, context: Context?, jsonObj ->
            LogUtils.i("setUIClickListener：$code $jsonObj")
            //修复协议选中的状态，使一键登录可以正常使用
            if ("700003" == code) {
                val json = JSONObject(jsonObj)
                val isChecked = json.getBoolean("isChecked")
                // This is the only place isAgreeProtocol is updated; weChatOauth reads it.
                isAgreeProtocol = isChecked
            }
            //因为默认是不选中协议的，所以需要及时判断，并且提醒
            if ("700002" == code) {
                val json = JSONObject(jsonObj)
                val isChecked = json.getBoolean("isChecked")
                if (!isChecked) {
                    // With 700002 and isChecked false, this branch only shows a toast.
                    showToast("请先勾选并同意相关协议")
                }
            }
        }
        // Called last, after the helper exists, because configLoginTokenPort works only through
        // mPhoneNumberAuthHelper.
        configLoginTokenPort()
    }

    private fun configLoginTokenPort() {
        mPhoneNumberAuthHelper?.apply {
            // The removals run before the two add calls below, so each resume rebuilds the custom
            // views from an empty set.
            this.removeAuthRegisterXmlConfig()//清理自定义xml控件
            this.removeAuthRegisterViewConfig()//清除自定义viewUI
            //自定义返回按钮
            this.addAuthRegistViewConfig("switch_acc_tv",
                AuthRegisterViewConfig.Builder().setView(initClosePageView()).setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY).setCustomInterface { context ->
                        mPhoneNumberAuthHelper?.quitLoginPage()
                        // Quits the SDK page and then finishes this activity, so both close
                        // together.
                        finish()
                    }.build())
            //微信一键登录按钮
            this.addAuthRegistViewConfig("wechatLogin",
                AuthRegisterViewConfig.Builder().setView(initWechatLoginBtn()).setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY).setCustomInterface { context ->
                        weChatOauth()
                    }.build())
            // Only API 26 exactly gets SCREEN_ORIENTATION_BEHIND; every other version, older or
            // newer, gets sensor-driven portrait. The value is passed to setScreenOrientation
            // below.
            val orientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                ActivityInfo.SCREEN_ORIENTATION_BEHIND
            } else {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            }
            //配置自定义UI
            this.setAuthUIConfig(
                AuthUIConfig.Builder()
                    .setAppPrivacyOne("《用户协议》", "https://cdn.app-host.example/web/policy.html?id=2")
                    .setAppPrivacyTwo("《隐私政策》", "https://cdn.app-host.example/web/policy.html?id=1")
                    .setAppPrivacyColor(Color.parseColor("#AAAAAA"), Color.parseColor("#3763F2")) //隐私条款名称颜色,隐私协议颜色
                    .setCheckboxHidden(false)
                    .setPrivacyState(false)//设置默认是否勾选协议框状态
                    .setUncheckedImgDrawable(ResourceUtils.getDrawable(R.drawable.company_uncheck))//checkbox图片
                    .setCheckedImgDrawable(ResourceUtils.getDrawable(R.drawable.company_check))//checkbox图片
                    .setProtocolGravity(Gravity.LEFT)//协议文字对齐方式
                    .setProtocolAction("com.lanbera.economy.protocolWeburl")
                    .setPackageName(AppUtils.getAppPackageName())
                    .setLogBtnToastHidden(true) //隐藏点击登录时的toast
                    .setLogoImgDrawable(ResourceUtils.getDrawable(R.drawable.login_logo)) //logo
                    .setLogoOffsetY(115) //logo Y偏移
                    .setSloganTextSizeDp(11)//logo下方文字大小
                    .setSloganOffsetY(212) //logo下方文字Y偏移
                    .setNumberSizeDp(22) //电话号码字体大小
                    .setNumFieldOffsetY(230) //电话号码Y偏移
                    .setLogBtnBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.login_one_key_bg)) //登录按钮背景
                    .setLogBtnHeight(48) //登录按钮高
                    .setLogBtnText("本机号码一键登录") //登录按钮文字
                    .setLogBtnOffsetY(282) //登录按钮Y偏移
                    .setLogBtnTextSizeDp(16) //登录按钮字体大小
                    .setLogBtnMarginLeftAndRight(36) //登录按钮左右距离
                    .setSwitchOffsetY(348) //切换登录方式按钮Y偏移
                    .setSwitchAccText("其他手机号码登录") //切换登录方式按钮
                    .setSwitchAccTextColor(Color.parseColor("#999999")) //切换登录方式按钮颜色
                    .setSwitchAccTextSizeDp(16) //切换登录方式按钮字体大小
                    .setNavHidden(true)//导航栏隐藏
                    .setLightColor(true) //白天 黑天
                    .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) //和状态栏相关的配置项
                    .setPageBackgroundDrawable(ResourceUtils.getDrawable(R.color.white))
                    .setAuthPageActIn("login_activity_forward_exit", "login_activity_forward_exit")
                    .setAuthPageActOut("login_activity_forward_exit", "login_activity_forward_exit")
                    .setVendorPrivacyPrefix("《")
                    .setVendorPrivacySuffix("》")
                    .setScreenOrientation(orientation)
                    .setWebViewStatusBarColor(Color.WHITE) //WebView“导航栏”状态栏颜色
                    .setWebNavColor(Color.WHITE) //WebView“导航栏”颜色
                    .setWebNavTextColor(Color.BLACK) //WebView“导航”文字颜色
                    .setWebNavTextSizeDp(16) //WebView“导航”文字字体大小
                    .setWebNavReturnImgDrawable(ResourceUtils.getDrawable(R.drawable.base_back_black)) //WebView“导航返回”图标
                    .setPrivacyConectTexts(arrayOf("", "", ""))  //设置协议之间的连接文字
                    .setPrivacyOperatorIndex(2) //运营商协议的位置索引
                    .setPrivacyState(false)
                    .create()
            )
        }
    }


    /**
     * 阿里认证导航栏关闭按钮-自定义View的方式
     */
    private fun initClosePageView(): View {
        // The RelativeLayout params pin the icon to its parent's right edge. A 15.dp end margin
        // plus 15.dp padding on every side widens the tap area around the login_close image.
        val closeIv = ImageView(this.mContext)
        val closeParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        closeParam.setMargins(0, 0, 15.dp, 0)
        closeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
        closeIv.layoutParams = closeParam
        closeIv.setImageResource(R.drawable.login_close)
        closeIv.setPadding(15.dp)
        return closeIv;
    }

    /**
     * 微信登录按钮
     */
    private fun initWechatLoginBtn(): View {
        //登录按钮
        val wechatLoginBtnParam = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The icon is drawn above the text as the top compound drawable. ALIGN_PARENT_BOTTOM with
        // a 120.dp bottom margin and horizontal centering places the button near the bottom centre
        // of the page body.
        val wechatLoginBtn = TextView(this.mContext)
        wechatLoginBtn.text = "微信一键登录"
        wechatLoginBtn.setTextColor(Color.parseColor("#aaaaaa"))
        wechatLoginBtn.textSize = 10f
        wechatLoginBtn.gravity = Gravity.CENTER
        wechatLoginBtn.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_login_weixin, 0, 0)
        wechatLoginBtnParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        wechatLoginBtnParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
        wechatLoginBtnParam.setMargins(0, 0, 0, 120.dp)
        wechatLoginBtn.layoutParams = wechatLoginBtnParam
        return wechatLoginBtn
    }

    private fun getResultWithToken(token: String) {
        // In the success callback, the SDK page is quit first, then doSomething runs, and finish
        // is called inside its callback.
        viewModel.oneClickLogin(token) {
            mPhoneNumberAuthHelper?.quitLoginPage()//点击登录，那么需要调用方法关闭掉授权页唤醒
            viewModel.doSomething {
                finish()
            }
        }
    }

    private fun oneKeyLogin() {
        // Passes the application context, where sdkInit passed the activity. Both calls pass
        // mTokenResultListener, so this must run after sdkInit has set it.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this@LoginActivity.applicationContext, mTokenResultListener)
        mPhoneNumberAuthHelper?.let {
            it.checkEnvAvailable()
        }
        getLoginToken()
    }

    /**
     * timeOut defaults to 5000 and is passed to the SDK unchanged. Results come back through
     * mTokenResultListener, in onTokenSuccess or onTokenFailed.
     */
    private fun getLoginToken(timeOut: Int = 5000) {
        mPhoneNumberAuthHelper?.getLoginToken(this, timeOut)
        showLoadingUI(false)
    }

    private fun weChatQauthDelete() {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, object : ZQUMAuthListener() {
            override fun onComplete(shareMedia: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {

            }
        })
    }

    private fun weChatOauth() {
        // Refuses WeChat login until the checkbox has been reported as ticked through code 700003.
        if (!isAgreeProtocol) {
            showToast("请先勾选并同意相关协议")
            return
        }
        // Asks UMShareAPI for the WeChat profile. If the map in the callback is null, the flow
        // stops with no message.
        UMShareAPI.get(this).getPlatformInfo(
            this, SHARE_MEDIA.WEIXIN, object : ZQUMAuthListener() {
                override fun onComplete(shareMedia: SHARE_MEDIA?, action: Int, map: MutableMap<String, String>?) {
                    map?.let {
                        // All four keys must be present, because getValue throws
                        // NoSuchElementException for a missing key.
                        wechatLogin(it.getValue("openid"), it.getValue("unionid"), it.getValue("profile_image_url"), it.getValue("name"))
                    }
                }

            }
        )
    }

    private fun wechatLogin(openid: String, unionid: String, headImgUrl: String, nickName: String) {
        // After the view model callback, the stored user decides the route. A null or empty mobile
        // goes to BindPhoneActivity and closes both the SDK page and this screen; otherwise
        // loginSuccess runs.
        viewModel.wechatLogin(openid, unionid, headImgUrl, nickName) {
            if (UserMgr.mgr.userDetail.mobile.isNullOrEmpty()) {
                // 没绑定手机号码，跳绑定
                startActivity(Intent(this, BindPhoneActivity::class.java))
                mPhoneNumberAuthHelper?.quitLoginPage()
                finish()
            } else {
                // 可直接登录
                loginSuccess()
            }

        }
    }

    private fun loginSuccess() {
        // Same ending as the one-click path: doSomething runs first, then its callback quits the
        // SDK page and finishes the activity.
        viewModel.doSomething {
            mPhoneNumberAuthHelper?.quitLoginPage()
            finish()
        }
    }

}
