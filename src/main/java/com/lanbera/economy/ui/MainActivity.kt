/*
 * Hosts the app's main screen: a four-page ViewPager that cannot be swiped and is driven by a
 * custom bottom bar and by BusUtils events. initData builds the fragment list and adapter before
 * initEvent attaches the page listener, and changeBottom restyles the bar and status bar on every
 * page change. The publish button opens a dialog whose choice leads, after a permission request,
 * to video recording, photo taking or live streaming. When no user is logged in, sdkInit sets up
 * the phone-number auth helper, and its check result can trigger accelerateLoginPage.
 */
package com.lanbera.economy.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.PermissionUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.PreLoginResultListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.smile.base.ui.activity.BaseVbVmActivity
import com.smile.base.widgets.MyFragmentPagerAdapter
import com.lanbera.economy.R
import com.lanbera.economy.base.AppConst
import com.lanbera.economy.databinding.ActivityMainBinding
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.onclickWithLogin
import com.lanbera.economy.chat.GIMMgr
import com.lanbera.economy.mgr.UserMgr
import com.lanbera.economy.ui.dialog.TabbarPublishDialog
import com.lanbera.economy.ui.home.HomeFragment
import com.lanbera.economy.ui.home.live.LiveHallFragment
import com.lanbera.economy.ui.live.TcLiveActivity
import com.lanbera.economy.ui.me.UserHomeFragment
import com.lanbera.economy.ui.pic.TakePhotoActivity
import com.lanbera.economy.ui.play.TxPlayerListFragment
import com.lanbera.economy.ui.videorecord.TcVideoRecordActivity
import com.lanbera.economy.vm.SetupVm
import com.tencent.mmkv.MMKV

/**
 * showBack = false is passed to the base activity because this is the root screen.
 */
class MainActivity : BaseVbVmActivity<ActivityMainBinding, SetupVm>(showBack = false) {

    /**
     * Only delegates, so a "showIndex" extra on a re-delivered intent is not read here; onCreate
     * reads it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * Page to show. It defaults to 1 (the player list) and is overwritten by intent extras and by
     * the LOGOUT and home_show_index bus events.
     */
    private var showIndex = 1
    /**
     * Order is fixed by initData: 0 Home, 1 TxPlayerList, 2 LiveHall, 3 UserHome. changeBottom and
     * onActivityResult index into it by position.
     */
    private val fragments = ArrayList<Fragment>()

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate so that bus posts stop reaching this activity once it is
        // destroyed.
        BusUtils.unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered first so the @Bus methods below can receive posts while the setup runs.
        BusUtils.register(this)
        // The adapter must exist (initData) before initEvent and setCurrentItem, because
        // changeBottom casts fragments[1].
        initViews()
        initData()
        initEvent()
        val bundle = intent.extras
        if (bundle != null) {
            // A missing key falls back to 1, the same as the field default.
            showIndex = bundle.getInt("showIndex", 1)
        }

        // post runs after layout, so the bar's height is measured rather than 0. The value is
        // stored in MMKV for later readers and also broadcast on the same tag.
        viewBinding.llBottomBar.post {
            MMKV.defaultMMKV().encode("BOTTOM_BAR_HEIGHT", viewBinding.llBottomBar.height)
            BusUtils.post("BOTTOM_BAR_HEIGHT", viewBinding.llBottomBar.height)
        }

        // Nested callbacks: after aboutUs finishes, GIMMgr.login runs, and when that completes, a
        // user who is still logged in through UserMgr is logged out.
        viewModel.aboutUs {
            GIMMgr.login {
                if (UserMgr.mgr.isLogin) {
                    UserMgr.mgr.logout()
                }
            }
        }

        // With no smooth scroll, moving from page 0 to showIndex fires onPageSelected, which calls
        // changeBottom.
        viewBinding.viewPage.setCurrentItem(showIndex, false)

        // One-key login setup runs only for users who are not logged in.
        if (!UserMgr.mgr.isLogin) {
            sdkInit(AppConst.aliOneKeyLoginSecretInfo())
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The Me tab (UserHomeFragment) starts its picture picker on this activity.
        if (fragments.size > 3) fragments[3].onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A LOGOUT post returns the pager to page 1.
     */
    @BusUtils.Bus(tag = "LOGOUT")
    fun logout() {
        showIndex = 1
        viewBinding.viewPage.setCurrentItem(showIndex, false)
    }

    /**
     * The posted index is used as given.
     */
    @BusUtils.Bus(tag = "home_show_index")
    fun showIndex(index:Int){
        showIndex = index
        viewBinding.viewPage.setCurrentItem(showIndex, false)
    }

    private fun initViews() {
        // A limit of 4 with four pages keeps every fragment alive once it has been created.
        viewBinding.viewPage.setOffscreenPageLimit(4)
        // Swiping is disabled, so pages change only through bar clicks, bus events or code.
        viewBinding.viewPage.setScrollable(false)
    }

    private fun initData() {
        var bundle = Bundle()
        // Each fragment gets its own empty Bundle.
        fragments.add(Fragment.instantiate(this, HomeFragment::class.java.name, bundle) as HomeFragment)

        bundle = Bundle()
        fragments.add(Fragment.instantiate(this, TxPlayerListFragment::class.java.name, bundle) as TxPlayerListFragment)

        bundle = Bundle()
        fragments.add(Fragment.instantiate(this, LiveHallFragment::class.java.name, bundle) as LiveHallFragment)

        bundle = Bundle()
        fragments.add(Fragment.instantiate(this, UserHomeFragment::class.java.name, bundle) as UserHomeFragment)

        viewBinding.viewPage.adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments)
    }

    private fun initEvent() {
        viewBinding.llHome.setOnClickListener {
            viewBinding.viewPage.setCurrentItem(0, false)
        }

        viewBinding.llJingxuan.setOnClickListener {
            viewBinding.viewPage.setCurrentItem(1, false)
        }

        viewBinding.llHangqing.setOnClickListener {
            viewBinding.viewPage.setCurrentItem(2, false)
        }
        // The Me tab and the publish button use onclickWithLogin, while the other three tabs use
        // plain click listeners.
        viewBinding.llMe.onclickWithLogin {
            viewBinding.viewPage.setCurrentItem(3, false)
        }

        // Every selection, including programmatic ones, restyles the bar through changeBottom.
        viewBinding.viewPage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeBottom(position)
            }
        })

        viewBinding.llPublish.onclickWithLogin {
            // The dialog hands an int type to publish.
            TabbarPublishDialog(mContext).also {
                it.setCallback {
                    publish(it)
                }
            }.show()
        }
    }

    /**
     * Page 1 gets a transparent bar with light status-bar icons, and the player fragment is told
     * it is visible. Every other page gets a white bar, dark icons, and the player is told it is
     * hidden. For example, position 2 selects main_live_sel, sets the other tabs to _nor and all
     * titles to #666666.
     */
    private fun changeBottom(position: Int) {
        val isTransparent = position != 1
        if (isTransparent) {
            BarUtils.setStatusBarLightMode(this, true)
            (fragments[1] as TxPlayerListFragment).visibleToUser(false)
        } else {
            BarUtils.setStatusBarLightMode(this, false)
            (fragments[1] as TxPlayerListFragment).visibleToUser(true)
        }
        if (isTransparent) {
            val normalColor = Color.parseColor("#666666")
            viewBinding.llBottomBar.setBackgroundColor(Color.WHITE)
            viewBinding.ivPublishIcon.setImageResource(R.drawable.main_publish)
            // Only the selected tab gets its _sel icon. Position 1 never reaches this branch, so
            // the Jingxuan icon is always _nor here.
            viewBinding.ivHomeIcon.setImageResource(if (position == 0) R.drawable.main_home_sel else R.drawable.main_home_nor)
            viewBinding.ivJingxuanIcon.setImageResource(if (position == 1) R.drawable.main_jingxuan_sel else R.drawable.main_jingxuan_nor)
            viewBinding.ivLiveHall.setImageResource(if (position == 2) R.drawable.main_live_sel else R.drawable.main_live_nor)
            viewBinding.ivMeIcon.setImageResource(if (position == 3) R.drawable.main_me_sel else R.drawable.main_me_nor)
            viewBinding.tvHomeTitle.setTextColor(normalColor)
            viewBinding.tvJingxuanTitle.setTextColor(normalColor)
            viewBinding.tvHangqingTitle.setTextColor(normalColor)
            viewBinding.tvMeTitle.setTextColor(normalColor)
        } else {
            // On page 1 only the Jingxuan title is white, the other titles are #999999, and every
            // icon uses its _t variant.
            val normalColor = Color.parseColor("#999999")
            viewBinding.llBottomBar.setBackgroundColor(Color.TRANSPARENT)
            viewBinding.ivPublishIcon.setImageResource(R.drawable.main_publish_t)
            viewBinding.ivHomeIcon.setImageResource(R.drawable.main_home_t)
            viewBinding.ivJingxuanIcon.setImageResource(R.drawable.main_jingxuan_t)
            viewBinding.ivLiveHall.setImageResource(R.drawable.main_live_sel_t)
            viewBinding.ivMeIcon.setImageResource(R.drawable.main_me_t)
            viewBinding.tvHomeTitle.setTextColor(normalColor)
            viewBinding.tvJingxuanTitle.setTextColor(Color.WHITE)
            viewBinding.tvHangqingTitle.setTextColor(normalColor)
            viewBinding.tvMeTitle.setTextColor(normalColor)
        }
    }


    /**
     * The callback runs only if the camera, storage and microphone groups are all granted. Denial
     * shows a toast instead.
     */
    private fun requestPermission(callback: () -> Unit) {
        PermissionUtils.permissionGroup(
            "CAMERA",
            "STORAGE",
            "MICROPHONE",
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                callback.invoke()
            }

            override fun onDenied() {
                showToast("请开启权限")
            }
        }).request()
    }

    /**
     * 0 records video, 1 takes a picture and 2 goes live. Any other value does nothing.
     */
    private fun publish(type: Int) {
        when (type) {
            0 -> requestPermission { publishVideo() }
            1 -> requestPermission { publishPic() }
            2 -> requestPermission {
                publishLive()
            }
        }

    }

    /**
     * Runs inside requestPermission's grant callback. It requests the camera and storage groups
     * once more and opens TakePhotoActivity only on grant; denial is silent.
     */
    private fun publishPic() {
        PermissionUtils.permissionGroup(
            "CAMERA",
            "STORAGE",
        ).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
                startActivity(Intent(this@MainActivity, TakePhotoActivity::class.java))
            }

            override fun onDenied() {
            }
        }).request()
    }

    private fun publishVideo() {
        val intent = Intent(this, TcVideoRecordActivity::class.java)
        // Durations are in milliseconds: 5 * 1000 = 5000 (5 s) minimum and 60 * 1000 = 60000 (60
        // s) maximum.
        intent.putExtra("record_config_min_duration", 5 * 1000)
        intent.putExtra("record_config_max_duration", 60 * 1000)
        intent.putExtra("record_config_aspect_ratio", 0)
        intent.putExtra("record_config_recommend_quality", 2)
        intent.putExtra("record_config_home_orientation", 1)
        intent.putExtra("record_config_touch_focus", false)
        intent.putExtra("record_config_go_editer", false)
        startActivity(intent)
    }

    /**
     * Starts TcLiveActivity with no extras; the parameters are not passed on.
     */
    private fun publishLive(
        pushURL: String = "",
        rtmpPlayURL: String = "",
        flvPlayURL: String = "",
        hlsPlayURL: String = "",
        realtimePlayURL: String = ""
    ) {
        startActivity(Intent(this, TcLiveActivity::class.java))
    }



    /**
     * Both are created in sdkInit and stay null for logged-in users, so accelerateLoginPage is
     * then a no-op.
     */
    private var mPhoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    private var mCheckListener: TokenResultListener? = null

    private fun sdkInit(secretInfo:String) {
        // The result JSON is parsed into TokenRet; only the code 600024 leads to
        // accelerateLoginPage with 5000. A parse exception is printed and otherwise ignored.
        mCheckListener = object : TokenResultListener {
            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    if ("600024" == tokenRet.code) {
                        // 终端支持认证
                        accelerateLoginPage(5000)
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
            }
        }
        // The secret info is set before checkEnvAvailable, and the result of that check is
        // delivered to mCheckListener.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mCheckListener)
        mPhoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        mPhoneNumberAuthHelper?.setAuthSDKInfo(secretInfo)
        mPhoneNumberAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    /**
     * The timeout is passed through from sdkInit, and both pre-login callbacks are empty, so the
     * result is ignored.
     */
    private fun accelerateLoginPage(timeout: Int) {
        mPhoneNumberAuthHelper?.accelerateLoginPage(timeout, object : PreLoginResultListener {
            override fun onTokenSuccess(vendor: String) {
            }
            override fun onTokenFailed(vendor: String, ret: String) {
            }
        })

    }
}
