/*
 * Runs the anchor's side of a live broadcast: a camera preview, a cover picture and title form, an
 * RTMP push stream, and the group chat of the room. onCreate registers the group-message listener,
 * then reads the room info, builds the settings panel and quality dialog, creates and configures
 * the V2TXLivePusher, wires the views and click handlers, and starts the camera preview. Pressing
 * start asks the view model for a push URL, which leads through togglePush to startPush. The
 * m-prefixed flags hold the current settings; each setter both stores a flag and applies it, so
 * startPush can apply them all again. Lifecycle events, phone calls and the settings and quality
 * listeners all reach the pusher through the same pause, resume and setter methods.
 */
package com.lanbera.economy.ui.live

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.R
import com.lanbera.economy.bean.LiveRoomGroupChatBean
import com.lanbera.economy.bean.live.AnchorLiveRoomInfoBean
import com.lanbera.economy.databinding.ActivityTcLiveBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.cropBitmap
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.live.dialog.LiveQualityDialog
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.lanbera.economy.vm.LiveVm
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.liteav.audiosettingkit.AudioEffectPanel
import com.tencent.liteav.demo.livepusher.camerapush.ui.view.LogInfoWindow
import com.tencent.liteav.demo.livepusher.camerapush.ui.view.PusherSettingFragment
import com.tencent.liteav.demo.livepusher.camerapush.ui.view.PusherVideoQualityFragment
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePusher
import com.tencent.live2.impl.V2TXLivePusherImpl
import com.tencent.rtmp.ui.TXCloudVideoView
import com.yalantis.ucrop.UCrop

/**
 * Acts as the listener for both the pusher settings panel and the video quality choices, so both
 * of them call back into this activity's setters.
 */
class TcLiveActivity :
    BaseVbVmActivity<ActivityTcLiveBinding, LiveVm>(),
    PusherSettingFragment.OnSettingChangeListener,
    PusherVideoQualityFragment.OnVideoQualityChangeListener {


    // 状态标记
    private var mIsLandscape = false// 是否是横屏
    /**
     * These flags store the last value given to each setter; startPush reads them again so a new
     * push keeps the chosen settings.
     */
    private var mIsWaterMarkEnable = true// 是否启动水印
    private var mIsFocusEnable = false// 是否启动自动对焦
    private var mIsDebugInfo = false// 是否启动日志（拼码率等数据）
    private var mIsEnableAdjustBitrate = false// 是否启用调整码率
    private var mIsMuteAudio = false// 是否静音
    private var mIsMirrorEnable = false//是否启动镜象
    /**
     * Starts as false, so the first onResume runs the full resume path; pause sets it back to
     * false.
     */
    private var mIsResume = false// 是否暂停回到前台
    /**
     * Set by startPush and cleared by stopPush; it blocks the back key, makes stopPush do nothing
     * when false, and lets togglePush and closeLive choose their branch.
     */
    private var mIsPushing = false// 是否正在推流
    private var mFrontCamera = true // 是否使用前置摄像头
    private var mIsEarMonitoringEnable = false // 是否开启耳机预览
    /**
     * The value last passed to setPushScene; startPush passes it again together with
     * mIsEnableAdjustBitrate.
     */
    private var mQualityType = 0// 视频画质类型
    private var mLogClickCount = 0

    private lateinit var mPhoneListener: TXPhoneStateListener// 电话监听器
    private lateinit var mTextNetBusyTips: TextView// 网络警告窗
    private lateinit var mLivePusher: V2TXLivePusher// TC 推流器
    private lateinit var mWaterMarkBitmap: Bitmap// 水印图片
    private lateinit var mPusherView: TXCloudVideoView// 推流预览视频窗口
    private lateinit var mLiveQualityDialog: LiveQualityDialog//弹窗
    private lateinit var mPusherSettingFragment: PusherSettingFragment// 设置碎片窗口
    /**
     * Stays null until getLiveRoomInfo answers; while it is null the status check on the start
     * button is false, so the real-name dialog is shown.
     */
    private var mLiveRoomInfo: AnchorLiveRoomInfoBean? = null
    private lateinit var mAudioEffectPanel: AudioEffectPanel // 音频特效面板
    private lateinit var mLogInfoWindow: LogInfoWindow // 日志窗口
    /**
     * Filled from the push URL answer; it becomes the chat group id, and incoming group messages
     * are matched against its string form.
     */
    private var mRoomId = 0

    // 音视频质量
    private var mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540
    /**
     * Together with mVideoResolution, this is kept so startPush can apply again the last chosen
     * audio quality; mVideoEncoderParam below is one shared object that each quality change edits
     * in place.
     */
    private var mAudioQuality = V2TXLiveDef.V2TXLiveAudioQuality.V2TXLiveAudioQualityDefault

    // 视频编码参数
    private val mVideoEncoderParam= V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution)
    /**
     * Empty until getPushUrl answers; it may hold several parts joined by "###", and startPush
     * uses only the first part.
     */
    private var mPusherURL ="" // rtmp 推流地址
    private val mRTMPPlayURL ="" // rtmp 播放地址
    private val mFlvPlayURL =""  // flv 播放地址
    private val mHlsPlayURL =""  // hls 播放地址
    private val mRealtimePlayURL =""  // LEB 低延时播放地址

    /**
     * The init order matters: initPusher reads the settings panel and quality dialog made in
     * initFragment, initViews needs the pusher's audio effect manager, and previewPhoto needs both
     * the pusher and its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setTheme(R.style.LivePusherBeautyTheme)

        // The listener is a property initializer, so it already exists here even though it is
        // declared further down in the class.
        V2TIMManager.getInstance().addSimpleMsgListener(liveRoomSimpleMsgListener)

        initData()
        initFragment()
        initPusher()



        initViews()
        initEvent()
        // The preview starts now, before any push; later startPush only adds the stream on top of
        // it.
        previewPhoto()

    }

    // 回到前台的时候再启动
    override fun onResume() {
        super.onResume()
        // resume returns early when mIsResume is already true, so the phone listener and onResume
        // cannot apply it twice.
        this.resume()
    }

    // 切到后台的时候停止
    override fun onPause() {
        super.onPause()
        // Swaps the camera for a still image and pauses audio while the activity is hidden.
        this.pause()
    }

    // 退出的时候停止推流
    override fun onDestroy() {
        // Cleans up in a fixed order: stop any push, release camera and mic, destroy the view,
        // then detach the phone, audio panel and chat listeners.
        super.onDestroy()
        this.stopPush()
        // The camera and mic are stopped here whether or not a push ran, because previewPhoto
        // opened them at creation.
        mLivePusher.stopCamera()
        mLivePusher.stopMicrophone()
        mPusherView.onDestroy()
        this.unInitPhoneListener()
        mAudioEffectPanel.unInit()
        // Removed here so the global IM manager no longer calls into this destroyed activity.
        V2TIMManager.getInstance().removeSimpleMsgListener(liveRoomSimpleMsgListener)
        viewBinding.lrChat.onDestroy()
    }

    // 推流中屏蔽返回键
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Eats the back key only while a push is live; at any other time it passes on as usual.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK && mIsPushing) {
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    // 裁剪结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The image picker delegate sees every result first; the crop result is then handled
        // below.
        imageSelDelegate.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 257 is the request code passed to navigation in initData's image callback, so this
            // branch receives the output of the crop page.
            257 -> {
                if (data != null) {
                    handleCropResult(data)
                }
            }
        }
    }
    /**
     * Gets the cropped file from the UCrop result intent, crops its bitmap again through the
     * cropBitmap extension, and writes it back over the same file as JPEG.
     */
    private fun handleCropResult(result: Intent) {
        val output = UriUtils.uri2File(UCrop.getOutput(result))
        val bitmap = ImageUtils.getBitmap(output)
        val cropBitmap = bitmap.cropBitmap()
        ImageUtils.save(cropBitmap, output, Bitmap.CompressFormat.JPEG)

        // Uploads the file and shows the returned URL as the cover; getPushUrl later sends
        // viewModel.mImageUrl as the cover.
        viewModel.uploadImage(output) {
            viewBinding.ivPic.loadUrl(it)
        }
    }
    /**
     * Binds the pusher to the preview view, then opens the camera (front or back per mFrontCamera)
     * and the microphone.
     */
    private fun previewPhoto(){
        mLivePusher.setRenderView(mPusherView)
        mLivePusher.startCamera(mFrontCamera)
        mLivePusher.startMicrophone()
    }

    /**
     * Lazy, so the delegate is made at first use in initData, after the activity exists.
     */
    private val imageSelDelegate: ImageSelDelegate by lazy { ImageSelDelegate(this) }


    /**
     * Tapping anywhere above the top edge of the open audio panel closes it; the touch still goes
     * on to the normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (mAudioEffectPanel.visibility != View.GONE && ev.rawY < mAudioEffectPanel.top) {
            mAudioEffectPanel.visibility = View.GONE
            mAudioEffectPanel.hideAudioPanel()
        }
        return super.dispatchTouchEvent(ev)
    }


    /** 初始化部分 **/
    private fun initData() {

        // The picker delivers a list; only its first image goes to the crop route, started for
        // result with code 257.
        imageSelDelegate.setImageCallBack { list, _ ->
            ARouter.getInstance().build("/pic/cut/")
                .withSerializable("image", list.first())
                .navigation(this, 257)
        }

        // Fills the cover and title with the room's last values so the anchor can reuse them.
        viewModel.getLiveRoomInfo {
            mLiveRoomInfo = it
            viewBinding.ivPic.loadUrl(it.lastCoverUrl)
            viewBinding.etTitle.setText(it.lastTitle)
        }
    }

    private fun initEvent() {

        val viewBinding = viewBinding
        ///更换封面
        viewBinding.ivPic.setOnClickListener {
            // The picker runs with cropping off, because the /pic/cut/ route started in the
            // callback does the cropping.
            imageSelDelegate.startSel("", isCrop = false)
        }

        viewBinding.tvNotice.setOnClickListener {
          // The selected state is the notify-followers toggle that the start button later turns
          // into "1" or "0".
          it.isSelected = !it.isSelected
        }
        /**
         * 关闭
         */
        viewBinding.ivClose.setOnClickDebouncing {
            closeLive()
        }

        /**
         * 开始直播
         */
        viewBinding.stvStart.setOnClickDebouncing {
            // Only a room status of 0 may start; any other status, or room info that has not
            // arrived, shows the real-name prompt.
            if (mLiveRoomInfo?.status == 0){
                val send = if (viewBinding.tvNotice.isSelected) "1" else "0"
                // Sends the cover URL, the notice flag and the title; the callback brings back the
                // push URL and the live id.
                viewModel.getPushUrl(viewModel.mImageUrl, send, viewBinding.etTitle.text()) {
                    mPusherURL = it.pushUrl
                    mRoomId = it.liveId
                    LogUtils.d(it)
                    // The chat joins the group named by the live id, the same string the message
                    // listener checks.
                    viewBinding.lrChat.setGroupId(mRoomId.toString())
                    // mIsPushing is false at this point, so togglePush takes its start branch.
                    togglePush()
                }

            }else{
                showRealNameDialog()
            }
        }

        viewBinding.tvCameraChange.setOnClickDebouncing {
            this@TcLiveActivity.switchCamera()
        }

        viewBinding.tvMusic.setOnClickDebouncing {
            // The log window and the audio panel are not shown together; opening the music panel
            // closes the log first.
            if (mLogInfoWindow.isShowing) {
                mLogInfoWindow.dismiss()
            }
            if (mAudioEffectPanel.isShown()) {
                mAudioEffectPanel.visibility = View.GONE
                mAudioEffectPanel.hideAudioPanel()
            } else {
                mAudioEffectPanel.visibility = View.VISIBLE
                mAudioEffectPanel.showAudioPanel()
            }
        }

        ///画质
        viewBinding.tvQuality.setOnClickDebouncing {
            mLiveQualityDialog.show()
        }
    }

    private fun showRealNameDialog() {
        // The right button opens real-name verification and finishes this activity; the left
        // button only closes the dialog.
        val snAlertDialog = SnAlertDialog(mContext)
        snAlertDialog.titleContent = "完成实名认证即可开启直播"
        snAlertDialog.leftBtnText = "取消"
        snAlertDialog.rightBtnText = "去认证"
        snAlertDialog.onRightBtnClickCallBack = {
            ARouter.getInstance().build("/setup/realname/").navigation()
            finish()
        }
        snAlertDialog.show()
    }

    ///关闭直播页面
    private fun closeLive(){
        // While pushing, closing stops the stream and opens the end page in anchor mode; in every
        // case the activity then finishes.
        if (mIsPushing){
            togglePush()
            ARouter.getInstance().build("/live/end/").withBoolean("isAnchor",true).navigation()
        }
        finish()
    }

    /**
     * 开始/停止推流
     */
    internal fun togglePush(){
        // Starting hides the start button and the title form; stopping does not bring them back.
        if (mIsPushing){
            stopPush()
        }else{
            viewBinding.stvStart.visibility=View.GONE
            viewBinding.llTitle.visibility=View.GONE
            startPush()
        }
    }

    /**
     * 设置API界面
     */
    private fun initViews() {
        // Must run after initPusher, because the panel is bound to mLivePusher.audioEffectManager.
        mTextNetBusyTips = viewBinding.livepusherTvNetErrorWarning //网络微弱弹窗
        mAudioEffectPanel = viewBinding.livepusherAudioPanel //音频特效面板
        mAudioEffectPanel.setAudioEffectManager(mLivePusher.audioEffectManager)
        // The panel hides itself on its own events too, so its listener keeps the view's
        // visibility in step.
        mAudioEffectPanel.setBackgroundColor(-0xecdcc1)
        mAudioEffectPanel.setOnAudioEffectPanelHideListener {
            mAudioEffectPanel.visibility = View.GONE
        }
    }

    /**
     * 创建子界面
     */
    private fun initFragment() {
        // 推流设置面板
        mPusherSettingFragment = PusherSettingFragment()
        // The panel's saved config is loaded before anything reads its getters in initPusher.
        mPusherSettingFragment.loadConfig(this)
        mPusherSettingFragment.setOnSettingChangeListener(this)
        // 清晰度调整面板
        mLiveQualityDialog = LiveQualityDialog(mContext)
        // The dialog's choice goes through onQualityChange to setQuality, together with the
        // panel's adjust-bitrate flag.
        mLiveQualityDialog.onVideoQualityChangeListener = this::onQualityChange
        // 日志面板
        mLogInfoWindow = LogInfoWindow(this)

    }

    /**
     * 创建推流对象 LivePusher
     */
    private fun initPusher() {
        // Creates the pusher in RTMP mode, sets fixed beauty levels, then applies each saved
        // setting from the panel and dialog through its setter so the flags and the pusher agree.
        mPusherView = findViewById(R.id.livepusher_tx_cloud_view)
        mLivePusher = V2TXLivePusherImpl(this, V2TXLiveDef.V2TXLiveMode.TXLiveMode_RTMP)
        mLivePusher?.beautyManager?.setBeautyStyle(0)
        mLivePusher?.beautyManager?.setBeautyLevel(5f)
        mLivePusher?.beautyManager?.setWhitenessLevel(3f)
        mLivePusher?.beautyManager?.setRuddyLevel(2f)



        // The watermark bitmap is loaded before setWatermark runs below, since that setter reads
        // it.
        mWaterMarkBitmap = ImageUtils.getBitmap(R.drawable.livepusher_watermark)
        initListener()
        setMirror(mPusherSettingFragment.isMirror)
        setWatermark(mPusherSettingFragment.isWatermark)
        setTouchFocus(mPusherSettingFragment.isTouchFocus)
        enableAudioEarMonitoring(mPusherSettingFragment.enableAudioEarMonitoring())
        setQuality(mPusherSettingFragment.isAdjustBitrate, mLiveQualityDialog.getQualityType())
        setAudioQuality(mPusherSettingFragment.audioQuality)
        turnOnFlashLight(mPusherSettingFragment.isFlashEnable)
        // Landscape is only stored here; it is applied when setPushScene or startPush builds the
        // encoder params.
        mIsLandscape = mPusherSettingFragment.isLandscape

        // 开启自定义视频处理
        mLivePusher.enableCustomVideoProcess(
            true, V2TXLiveDef.V2TXLivePixelFormat.V2TXLivePixelFormatTexture2D,
            V2TXLiveDef.V2TXLiveBufferType.V2TXLiveBufferTypeTexture
        )
    }

    /**
     * Listens for call state changes until unInitPhoneListener unregisters the same listener
     * object with LISTEN_NONE.
     */
    private fun initListener() {
        //来电监听
        mPhoneListener = TXPhoneStateListener()
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)

    }
    private var liveRoomSimpleMsgListener: LiveRoomSimpleMsgListener = LiveRoomSimpleMsgListener()


    private fun unInitPhoneListener() {
        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        tm.listen(mPhoneListener, PhoneStateListener.LISTEN_NONE)
    }

    /**
     * A ringing or active call pauses the stream with a still image; returning to idle resumes it
     * through the same guarded resume.
     */
    inner class TXPhoneStateListener : PhoneStateListener() {
        override fun onCallStateChanged(state: Int, incomingNumber: String) {
            super.onCallStateChanged(state, incomingNumber)
            when (state) {
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> pause()
                TelephonyManager.CALL_STATE_IDLE -> resume()
            }
        }
    }

    /**
     * The code -1 stays when startPush never reached the pusher; then an invalid-URL toast and a
     * log entry appear. A code of -5 opens the license failure dialog, and every code other than
     * -1 logs the entry with code 999.
     */
    private fun onPushStart(code: Int) {
        LogUtils.d("onPusherStart: code -> $code")
        if (code == -5) {
            val license = getString(R.string.livepusher_license_check_fail)
            val clickInfo = getString(R.string.livepusher_license_click_info)
            // The link span runs from the length of license plus clickInfo to the length of the
            // whole text; for example, with license 10 chars, clickInfo 4 and use info 12, the
            // span covers 14 to 22 of the 22-char text.
            val offset1 = (license + clickInfo).length
            val offset2 = (license + getString(R.string.livepusher_license_click_use_info)).length
            val licenseInfo = license + getString(R.string.livepusher_license_click_use_info)
            val ssb = SpannableStringBuilder(licenseInfo)
            val clickUseLicenseListener: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val content_url = Uri.parse("https://cloud.tencent.com/document/product/454/34750")
                    intent.data = content_url
                    startActivity(intent)
                }
            }
            // 点击区域
            ssb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                offset1, offset2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The clickable span covers the same range as the blue color, so the tinted part is
            // also the part that opens the page.
            ssb.setSpan(
                clickUseLicenseListener, offset1, offset2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            val textView = TextView(this)
            // LinkMovementMethod is needed, or the ClickableSpan would get no taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = ssb
            textView.setPadding(20, 0, 20, 0)
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle(getString(R.string.livepusher_push_fail))
                .setView(textView)
                .setPositiveButton(getString(R.string.livepusher_comfirm)) { dialog, id -> stopPush() }
            dialog.show()
        }
        if (code == -1) {
            showToast("推流地址不合法")
            val bundle = Bundle()
            bundle.putString("EVT_MSG", getString(R.string.livepusher_check_url))
            mLogInfoWindow.setLogText(null, bundle, 998)
        }
        if (code != -1) {
            val bundle = Bundle()
            bundle.putString("EVT_MSG", getString(R.string.livepusher_check_url))
            mLogInfoWindow.setLogText(null, bundle, 999)
        }
    }


    /**
     * 开始推流，需要调用它的常规步骤
     */
    private fun startPush() {
        val url = if (!TextUtils.isEmpty(mPusherURL)) {
            val sp = mPusherURL.split("###").toTypedArray()
            if (sp.isNotEmpty()) {
                sp[0]
            } else ""
        } else ""
        var startPushCode = -1
        // Lowercase and trim are used only for the scheme check; the URL given to the pusher is
        // trimmed but keeps its case.
        if (!TextUtils.isEmpty(url)) {
            // 去除首尾空白及控制字符
            val str = url.trim { it <= ' ' }.lowercase()
            //当前仅支持rtmp推流
            if (str.startsWith("rtmp://")) {
                // Before pushing, every stored setting is applied again (encoder params, mirror,
                // log, watermark, focus, ear monitor, quality, audio), so the stream matches the
                // flags.
                mPusherView.visibility = View.VISIBLE
                // 设置视频质量
                mVideoEncoderParam.videoResolution = mVideoResolution
                // Orientation comes from mIsLandscape, which onHomeOrientationChange and
                // initPusher set.
                mVideoEncoderParam.videoResolutionMode = if (mIsLandscape) V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape else V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait
                mLivePusher!!.setVideoQuality(mVideoEncoderParam)
                // 镜像
                mLivePusher!!.setEncoderMirror(mIsMirrorEnable)
                // 日志
                mPusherView!!.showLog(mIsDebugInfo)
                // 水印
                if (mIsWaterMarkEnable) {
                    // The same watermark arguments as in setWatermark, so both paths place it
                    // alike.
                    mLivePusher!!.setWatermark(mWaterMarkBitmap, 0.02f, 0.05f, 0.2f)
                } else {
                    mLivePusher!!.setWatermark(null, 0f, 0f, 0f)
                }
                // 自动对焦
                mLivePusher!!.deviceManager.enableCameraAutoFocus(mIsFocusEnable)
                // 耳返
                mLivePusher!!.audioEffectManager.enableVoiceEarMonitor(mIsEarMonitoringEnable)
                // 画质设置
                setPushScene(mQualityType, mIsEnableAdjustBitrate)
                // 音质
                setAudioQuality(mAudioQuality)
                // 调整预览窗口，并开始预览
                mLivePusher!!.setRenderView(mPusherView)
                // The camera is opened again with the current facing; for the back camera it is
                // then switched explicitly as well.
                mLivePusher!!.startCamera(mFrontCamera)
                mLivePusher!!.startMicrophone()
                if (!mFrontCamera) {
                    mLivePusher!!.deviceManager.switchCamera(mFrontCamera)
                }
                // 开始推流
                startPushCode = mLivePusher!!.startPush(url.trim { it <= ' ' })
                // Set as soon as startPush is called; this enables back-key blocking and lets
                // stopPush run.
                mIsPushing = true
            }
        }

        LogUtils.i("start: mIsResume -> $mIsResume")
        // Runs in every case, so an empty or non-rtmp URL still reaches onPushStart with -1.
        onPushStart(startPushCode)
    }

    /**
     * 停止推流
     */
    private fun stopPush() {
        // Returns early when no push is live, so the calls in onDestroy and closeLive are harmless
        // then.
        if (!mIsPushing) {
            return
        }
        mLivePusher?.stopCamera()
        mLivePusher?.stopMicrophone()
        // 移除推流回调
        mLivePusher?.setObserver(null)
        // The observer is cleared before stopping so no callbacks arrive during teardown.
        mLivePusher?.stopPush()
        mPusherView.visibility = View.VISIBLE
        mIsPushing = false
        // Both the log window and the audio panel are reset, so the next push starts with no old
        // state.
        mLogInfoWindow.reset()
        mAudioEffectPanel.reset()
    }


    /**
     * 重新回到Activity的时候，需要调用它的常规步骤
     */
    private fun resume() {
        // Resumes the view, replaces the still image with the real camera again, and restores
        // audio per the mute flag.
        LogUtils.i("resume: mIsResume -> $mIsResume")
        if (mIsResume) {
            return
        }
        // 推流预览
        mPusherView!!.onResume()
        // Undoes the still image that pause put in place of the camera.
        mLivePusher?.stopVirtualCamera()
        // 音频处理
        if (mIsMuteAudio) {
            mLivePusher?.pauseAudio()
        } else {
            mLivePusher?.resumeAudio()
        }
        mLivePusher?.resumeVideo()
        // Set before the BGM resumes, so a second call returns at the guard.
        mIsResume = true
        mAudioEffectPanel.resumeBGM()
    }


    /**
     * 切出不能恢复的，需要调用它的常规步骤
     */
    private fun pause() {
        // No guard here, so pause can run many times; each run sets mIsResume false so the next
        // resume does the full work.
        LogUtils.i("pause: mIsResume -> $mIsResume")
        mPusherView?.onPause()
        // The pause_publish drawable replaces the camera frames while paused.
        mLivePusher?.startVirtualCamera(ImageUtils.getBitmap(R.drawable.livepusher_pause_publish))
        mLivePusher?.pauseAudio()
        mIsResume = false
        mAudioEffectPanel.pauseBGM()
    }


     /**
     * 切换摄像头
     */
    private fun switchCamera() {
        // Flips the stored facing first, so startPush and previewPhoto later reopen the same
        // camera.
        mFrontCamera = !mFrontCamera
        mLivePusher?.deviceManager?.switchCamera(mFrontCamera)
    }

    /**
     * 静音与否
     */
    private fun setMute(isMute: Boolean) {
        // The flag is stored so resume keeps the audio paused after returning from the background.
        mIsMuteAudio = isMute
        if (isMute) {
            mLivePusher?.pauseAudio()
        } else {
            mLivePusher?.resumeAudio()
        }
    }

    /**
     * 开启/关闭镜像
     */
    private fun setMirror(enable: Boolean) {
        mIsMirrorEnable = enable
        mLivePusher?.setEncoderMirror(enable)
    }

    /**
     * 开启/关闭水印
     */
    private fun setWatermark(isChecked: Boolean) {
        mIsWaterMarkEnable = isChecked
        if (mIsWaterMarkEnable) {
            mLivePusher?.setWatermark(mWaterMarkBitmap, 0.02f, 0.05f, 0.2f)
        } else {
            mLivePusher?.setWatermark(null, 0f, 0f, 0f)
        }
    }

    /**
     * 手动/自动对焦
     */
    private fun setTouchFocus(isFocusAuto: Boolean) {
        // Stores the negation of the given flag and passes that to enableCameraAutoFocus.
        mIsFocusEnable = !isFocusAuto
        mLivePusher?.deviceManager?.enableCameraAutoFocus(mIsFocusEnable)
        // When the pusher reports pushing as 1, the stream is stopped and started again so
        // startPush applies the focus setting.
        if (mLivePusher?.isPushing() ==1 ) {
            stopPush()
            startPush()
        }
    }

    /**
     * 屏幕截图
     */
    private fun snapshot() {
        mLivePusher?.snapshot()
    }

    /**
     * 耳返
     */
    private fun enableAudioEarMonitoring(enable: Boolean) {
        mIsEarMonitoringEnable = enable
        mLivePusher?.audioEffectManager?.enableVoiceEarMonitor(mIsEarMonitoringEnable)
    }

    /**
     * 画质
     */
    private fun setQuality(isCheck: Boolean, position: Int) {
        // The argument order flips: the position is the quality type, and isCheck is the
        // adjust-bitrate flag.
        setPushScene(position, isCheck)
    }

    /**
     * 音质
     */
    private fun setAudioQuality(audioQuality: V2TXLiveDef.V2TXLiveAudioQuality) {
        mAudioQuality = audioQuality
        mLivePusher?.setAudioQuality(audioQuality)
    }

    /**
     * 闪光灯
     */
    private fun turnOnFlashLight(enable: Boolean) {
        // Not stored in a flag, so startPush does not turn the torch on again.
        mLivePusher?.deviceManager?.enableCameraTorch(enable)
    }

    /**
     * 修改画质（video quality）
     *
     * @param qualityType 视频质量
     */
    private fun setPushScene(qualityType: Int, enableAdjustBitrate: Boolean) {
        // Maps the quality type to a resolution and pushes it with the current orientation: 7
        // gives 1920x1080, 3 gives 1280x720, 2 gives 960x540, 1 gives 640x360; any other value
        // only stores the type and the bitrate flag.
        LogUtils.i("setPushScene: type = $qualityType enableAdjustBitrate = $enableAdjustBitrate")
        mQualityType = qualityType
        mIsEnableAdjustBitrate = enableAdjustBitrate
        // 设置视频质量
        when (qualityType) {
            // For example, type 7 in portrait sets 1920x1080 with portrait mode on the shared
            // mVideoEncoderParam and sends it to the pusher.
            7 -> {
                mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1920x1080
                mVideoEncoderParam.videoResolution = mVideoResolution
                mVideoEncoderParam.videoResolutionMode = if (mIsLandscape) V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape else V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait
                mLivePusher?.setVideoQuality(mVideoEncoderParam)
            }

            3 -> {
                mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution1280x720
                mVideoEncoderParam.videoResolution = mVideoResolution
                mVideoEncoderParam.videoResolutionMode = if (mIsLandscape) V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape else V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait
                mLivePusher?.setVideoQuality(mVideoEncoderParam)
            }

            2 -> {
                mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution960x540
                mVideoEncoderParam.videoResolution = mVideoResolution
                mVideoEncoderParam.videoResolutionMode = if (mIsLandscape) V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape else V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait
                mLivePusher?.setVideoQuality(mVideoEncoderParam)
            }

            1 -> {
                mVideoResolution = V2TXLiveDef.V2TXLiveVideoResolution.V2TXLiveVideoResolution640x360
                mVideoEncoderParam.videoResolution = mVideoResolution
                mVideoEncoderParam.videoResolutionMode = if (mIsLandscape) V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape else V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait
                mLivePusher?.setVideoQuality(mVideoEncoderParam)
            }
        }
    }

    /**
     * The isShown check keeps the warning from stacking up; each show hides itself again after
     * 5000 ms.
     */
    private fun showNetBusyTips() {
        // 这里弹出一个提示框，提示用户网络不给力，为了防止这个框在画面上不断的弹出，我们要检查当前是否正在显示
        if (mTextNetBusyTips.isShown) {
            return
        }
        mTextNetBusyTips.visibility = View.VISIBLE
        mTextNetBusyTips.postDelayed({mTextNetBusyTips.visibility = View.GONE}, 5000)
    }

    /**
     * RTC 音质设置
     */
    override fun onAudioQualityChange(quality: V2TXLiveDef.V2TXLiveAudioQuality?) {
        // A null quality from the panel is ignored, leaving the last quality in place.
        if (quality != null) {
            setAudioQuality(quality)
        }
    }

    /**
     * 自动调整码率
     */
    private fun setAdjustBitrate(isCheck: Boolean, position: Int) {
        // The flag is set here and again inside setPushScene; the quality type comes from the
        // dialog's current choice.
        mIsEnableAdjustBitrate = isCheck
        setPushScene(position, isCheck)
    }

    /**
     * 自动调整码率
     */
    override fun onAdjustBitrateChange(isChecked: Boolean) {
        setAdjustBitrate(isChecked, mLiveQualityDialog.getQualityType())
    }

    /**
     * 耳机监听
     */
    override fun onEnableAudioEarMonitoringChange(enable: Boolean) {
        enableAudioEarMonitoring(enable)
    }

    /**
     * 是否静音
     */
    override fun onMuteChange(isMute: Boolean) {
        setMute(isMute)
    }

    /**
     * 画面方向
     */
    override fun onHomeOrientationChange(home: Boolean) {

        // Stores the orientation so later quality changes and startPush use it too; the param here
        // is new, and the shared mVideoEncoderParam stays as it was.
        mIsLandscape = home
        val param = V2TXLiveDef.V2TXLiveVideoEncoderParam(mVideoResolution)
        param.videoResolutionMode = if (home) V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModeLandscape else V2TXLiveDef.V2TXLiveVideoResolutionMode.V2TXLiveVideoResolutionModePortrait
        mLivePusher?.setVideoQuality(param)
    }

    /**
     * 镜像
     */
    override fun onMirrorChange(isMirror: Boolean) {
        setMirror(isMirror)
    }

    /**
     * 闪光灯
     */
    override fun onFlashLightChange(enable: Boolean) {
        turnOnFlashLight(enable)
    }

    /**
     * 水印
     */
    override fun onWatermarkChange(isWatermark: Boolean) {
        setWatermark(isWatermark)
    }

    /**
     * 自动/手动对焦
     */
    override fun onTouchFocusChange(isTouchFocus: Boolean) {
        setTouchFocus(isTouchFocus)
        // The toast only tells the anchor about the restart that setTouchFocus already did while
        // pushing.
        if (mIsPushing) {
            showToast("当前正在推流，启动或关闭手动对焦需要重新推流")
        }
    }

    /**
     * 截图
     */
    override fun onClickSnapshot() {
        snapshot()
    }



    override fun onQualityChange(qualityType: Int) {
        // Adds the panel's adjust-bitrate flag to the dialog's choice before setQuality.
        setQuality(mPusherSettingFragment.isAdjustBitrate, qualityType)
    }


    //群组消息（主播收到观众信息）

    private fun groupMsg(msg: LiveRoomGroupChatBean) {
        // A publish-done command opens the end page in viewer mode and closes this page; every
        // other command, text included, goes to the chat list.
        when (msg.cmd) {
            //直播结束
            LiveRoomGroupCMD.LIVE_PUBLISH_DONE -> {
                ARouter.getInstance().build("/live/end/").withBoolean("isAnchor",false).navigation()
                finish()
            }

            //直播描述信息
            LiveRoomGroupCMD.LIVE_TEXT_MSG -> {
                viewBinding.lrChat.updateMsg(msg)
            }
            else -> {
                viewBinding.lrChat.updateMsg(msg)
            }
        }
    }


    private inner class LiveRoomSimpleMsgListener:V2TIMSimpleMsgListener(){
        override fun onRecvGroupCustomMessage(msgID: String, groupID: String, sender: V2TIMGroupMemberInfo, customData: ByteArray) {
            // Messages from any group other than the current live id are dropped; before a push
            // starts, only the group "0" matches.
            if (groupID !=mRoomId.toString()){
                return
            }
            try {
                // The payload is a UTF-8 JSON array of LiveRoomGroupChatBean, and its items are
                // handled in order.
                val list: List<LiveRoomGroupChatBean> =
                    GsonUtils.fromJson(
                        String(customData, Charsets.UTF_8),
                        GsonUtils.getListType(LiveRoomGroupChatBean::class.java)
                    )
                list.forEach {
                    groupMsg(it)
                }
            } catch (e: Exception) {
                // Bad JSON is logged and the whole message is dropped, so none of its items reach
                // groupMsg.
                LogUtils.e(e)
            }
        }
    }
}
