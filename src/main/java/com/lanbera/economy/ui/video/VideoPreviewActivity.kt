/*
 * Previews a recorded video file handed over by intent, lets the user play, pause, seek, save it
 * to the album or delete it, and re-encodes it before opening PublishVideoActivity with the
 * result. onCreate reads the extras and then builds the progress fragment, the player and view,
 * the editor and the click handlers, in that order. The flags mVideoPlay, mVideoPause and
 * mAutoPause are shared by the play button and the lifecycle callbacks, so user pauses and
 * lifecycle pauses stay apart. Publishing is asynchronous: startCompressVideo shows the progress
 * fragment and starts generation, and the editor listener updates and closes that fragment through
 * runOnUiThread before opening the publish screen.
 */
package com.lanbera.economy.ui.video

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.SeekBar
import androidx.core.view.isVisible
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityVideoPreviewBinding
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.mContext
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.setup.dialog.SnAlertDialog
import com.tencent.liteav.demo.videouploader.ui.utils.Utils
import com.tencent.liteav.demo.videouploader.ui.view.VideoWorkProgressFragment
import com.tencent.qcloud.ugckit.utils.AlbumSaver
import com.tencent.qcloud.ugckit.utils.FileUtils
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.ugc.TXVideoEditConstants
import com.tencent.ugc.TXVideoEditer
import com.tencent.ugc.TXVideoInfoReader
import java.util.Locale

/**
 * Acts as the player's listener, so playback events arrive in onPlayEvent once startPlay registers
 * this activity.
 */
class VideoPreviewActivity : BaseBindingActivity<ActivityVideoPreviewBinding>(), ITXVodPlayListener {

    private var mVideoPath: String? = null
    private var mCoverImagePath: String? = null
    private var mVideoDuration: Long = 0
    /**
     * Stays -1 when the "resolution" extra is absent, and is passed unchanged to generateVideo.
     */
    private var mVideoResolution = 0

    private lateinit var mTXVodPlayer: TXVodPlayer
    private lateinit var mTXPlayConfig: TXVodPlayConfig
    private var mVideoPause = false
    private var mVideoPlay = false
    private var mStartSeek = false
    /**
     * Time of the last seek release or of the last accepted progress event; onPlayEvent drops
     * progress events that come within 500 ms of it.
     */
    private var mTrackingTouchTS: Long = 0
    /**
     * True only when onPause paused the player, so onResume resumes after a lifecycle pause but
     * not after the user pressed pause.
     */
    private var mAutoPause = false
    /**
     * Created on first use in initData, bound to the application context rather than to this
     * activity.
     */
    private val mTXVideoEditer: TXVideoEditer by lazy {
        TXVideoEditer(com.blankj.utilcode.util.Utils.getApp())
    }

    private var mFragmentWorkLoadingProgress: VideoWorkProgressFragment? = null
    private var mTXVideoInfo: TXVideoEditConstants.TXVideoInfo? = null
    private var mBiteRate = 0
    private var mTXCloudVideoView: TXCloudVideoView? = null
    /**
     * Set after generation starts and cleared in onGenerateComplete; no code here reads it.
     */
    private var mCompressing = false
    /**
     * Filled by initData; while it is empty, generation and the publish step are both skipped.
     */
    private var mOutputPath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mVideoPath = intent.getStringExtra("key_video_editer_path")
        mCoverImagePath = intent.getStringExtra("coverpath")
        mVideoDuration = intent.getLongExtra("duration", 0)
        mVideoResolution = intent.getIntExtra("resolution", -1)
        initWorkLoadingProgress()
        initViews()
        initData()
        initEvent()
    }

    /**
     * The player is resumed only if onPause paused it, so a pause chosen by the user survives
     * leaving and returning to the screen.
     */
    override fun onResume() {
        super.onResume()
        mTXCloudVideoView!!.onResume()
        if (mVideoPlay && mAutoPause) {
            mTXVodPlayer.resume()
            mAutoPause = false
        }
    }

    override fun onPause() {
        super.onPause()
        mTXCloudVideoView!!.onPause()
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause()
            mAutoPause = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopPlay detaches the listener before the view reference is cleared, so later player
        // events cannot reach onPlayEvent.
        mTXCloudVideoView!!.onDestroy()
        stopPlay(true)
        mTXCloudVideoView = null
        viewBinding.let {
            it.seekbar.setOnSeekBarChangeListener(null)
        }
    }

    private fun initViews() {
        // The cover stays visible until the first progress event in onPlayEvent hides it.
        if (!mCoverImagePath.isNullOrEmpty()) {
            viewBinding.cover.isVisible = true
            viewBinding.cover.loadUrl(mCoverImagePath!!)
        }
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.tvPublish)
        mTXVodPlayer = TXVodPlayer(this)
        mTXPlayConfig = TXVodPlayConfig()
        mTXCloudVideoView = viewBinding.videoView
    }

    private fun initData() {
        mOutputPath = Utils.generateVideoPath(this)
        // A nonzero result shows a dialog whose left button finishes the activity, and returns
        // before the generate listener and mTXVideoInfo are set.
        val ret: Int = mTXVideoEditer.setVideoPath(mVideoPath)
        if (ret != 0) {
            val alertDialog = SnAlertDialog(mContext)
            val res = resources
            alertDialog.titleContent = res.getString(R.string.ugcupload_error_handle_video)
            alertDialog.onLeftBtnClickCallBack = {
                finish()
            }
            alertDialog.show()
            LogUtils.e("ret = $ret")
            return
        }
        //视频片段预览进度监听器
        mTXVideoEditer.setVideoGenerateListener(getVideoEditerListener())
        //获取视频信息类
        mTXVideoInfo = TXVideoInfoReader.getInstance(this).getVideoFileInfo(mVideoPath)
    }

    private fun initEvent() {

        viewBinding.recordDelete.setOnClickDebouncing {
            deleteVideo()
        }

        viewBinding.tvPublish.setOnClickDebouncing {
            startCompressVideo()
        }

        viewBinding.recordDownload.setOnClickDebouncing {
            downloadRecord()
        }
        viewBinding.recordPreview.setOnClickDebouncing {
            // The first press starts playback; later presses toggle between pause and resume and
            // swap the button icon to match.
            if (mVideoPlay) {
                if (mVideoPause) {
                    mTXVodPlayer.resume()
                    viewBinding.recordPreview.setBackgroundResource(R.drawable.ugcrecord_icon_record_pause)
                    mVideoPause = false
                } else {
                    mTXVodPlayer.pause()
                    viewBinding.recordPreview.setBackgroundResource(R.drawable.ugcrecord_icon_record_start)
                    mVideoPause = true
                }
            } else {
                startPlay()
            }
        }
        viewBinding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Divides the seek bar units by 60 for minutes and seconds; for example, progress
                // 75 with max 130 shows "01:15/02:10".
                viewBinding.progressTime.text = String.format(
                    Locale.CHINA,
                    "%02d:%02d/%02d:%02d",
                    progress / 60,
                    progress % 60,
                    seekBar.max / 60,
                    seekBar.max % 60
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // While this is true, onPlayEvent ignores progress events, so the thumb does not
                // jump under the user's finger.
                mStartSeek = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mTXVodPlayer.seek(seekBar.progress)
                // Stamping the release time makes onPlayEvent skip the progress events that follow
                // within 500 ms.
                mTrackingTouchTS = System.currentTimeMillis()
                mStartSeek = false
            }
        })
    }

    /**
     * Listener, view and config are applied before startPlay; on a nonzero result the start icon
     * is restored and false is returned with mVideoPlay unchanged.
     */
    private fun startPlay(): Boolean {
        viewBinding.recordPreview.setBackgroundResource(R.drawable.ugcrecord_icon_record_pause)
        mTXVodPlayer.setPlayerView(mTXCloudVideoView)
        mTXVodPlayer.setVodListener(this)
        mTXVodPlayer.enableHardwareDecode(false)
        mTXVodPlayer.setRenderRotation(0)
        mTXVodPlayer.setRenderMode(1)
        mTXVodPlayer.setConfig(mTXPlayConfig)
        val result = mTXVodPlayer.startPlay(mVideoPath)
        if (result != 0) {
            viewBinding.recordPreview.setBackgroundResource(R.drawable.ugcrecord_icon_record_start)
            return false
        }
        mVideoPlay = true
        return true
    }

    private fun stopPlay(clearLastFrame: Boolean) {
        mTXVodPlayer.setVodListener(null)
        // clearLastFrame controls whether the last frame stays on the view; onDestroy and
        // deleteVideo both pass true.
        mTXVodPlayer.stopPlay(clearLastFrame)
        mVideoPlay = false
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle) {
        viewBinding.let {
            if (mTXCloudVideoView != null) {
                mTXCloudVideoView!!.setLogText(null, param, event)
            }
            when (event) {
                // Reads progress and duration from the event bundle and mirrors them into the seek
                // bar and the time label.
                2005 -> {
                    if (mStartSeek) {
                        return
                    }
                    if (it.cover.isShown) {
                        it.cover.isVisible = false
                    }
                    val progress = param.getInt("EVT_PLAY_PROGRESS")
                    val duration = param.getInt("EVT_PLAY_DURATION")
                    val curTS = System.currentTimeMillis()
                    // 避免滑动进度条松开的瞬间可能出现的跳动
                    if (Math.abs(curTS - mTrackingTouchTS) < 500) {
                        return
                    }
                    mTrackingTouchTS = curTS
                    it.seekbar.progress = progress
                    it.progressTime.text = String.format(
                        Locale.CHINA,
                        "%02d:%02d/%02d:%02d",
                        progress / 60,
                        progress % 60,
                        duration / 60,
                        duration % 60
                    )
                    it.seekbar.max = duration
                }
                2006 -> mTXVodPlayer.resume()
                else -> {
                }
            }
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
    }

    private fun downloadRecord() {
        // The shared AlbumSaver is given the path, duration and cover before it is asked to save.
        AlbumSaver.getInstance(this).setOutputProfile(mVideoPath, mVideoDuration, mCoverImagePath)
        AlbumSaver.getInstance(this).saveVideoToDCIM()
    }

    private fun deleteVideo() {
        // Playback stops before the file is deleted, then the screen closes.
        stopPlay(true)
        FileUtils.deleteFile(mVideoPath!!)
        finish()
    }

    /**
     * 视频片段预览,合成监听器
     */
    private fun getVideoEditerListener(): TXVideoEditer.TXVideoGenerateListener {
        return object : TXVideoEditer.TXVideoGenerateListener {
            //合成进度，args1 合成进度
            override fun onGenerateProgress(progress: Float) {
                runOnUiThread {
                    // The editor reports a fraction, so 0.42 becomes 42 on the progress fragment.
                    mFragmentWorkLoadingProgress!!.setProgress((progress * 100).toInt())
                }
            }

            //合成完成
            override fun onGenerateComplete(result: TXVideoEditConstants.TXGenerateResult) {
                // Written on the editor's callback thread; only the UI work is posted to the main
                // thread.
                mCompressing = false
                runOnUiThread {
                    // The fragment is dismissed only if it is attached, since this callback may
                    // arrive after the dialog was closed.
                    if (mFragmentWorkLoadingProgress != null && mFragmentWorkLoadingProgress!!.isAdded) {
                        mFragmentWorkLoadingProgress!!.dismiss()
                    }
                    if (result.retCode != 0) {
                        showToast(result.descMsg)
                    } else {
                        if (!TextUtils.isEmpty(mOutputPath)) {
                            startPublishActivity(mOutputPath)
                        }
                    }
                }
            }
        }
    }

    /**
     * The fragment is built once; its stop button cancels the editor, closes the dialog and resets
     * the bar to 0.
     */
    private fun initWorkLoadingProgress() {
        if (mFragmentWorkLoadingProgress == null) {
            val fragment = VideoWorkProgressFragment()
            mFragmentWorkLoadingProgress = fragment
            fragment.setOnClickStopListener {
                mTXVideoEditer.cancel()
                fragment.dismiss()
                fragment.setProgress(0)
            }
        }
        mFragmentWorkLoadingProgress?.setProgress(0)
    }

    /**
     * 开启压缩
     */
    private fun startCompressVideo() {

        mFragmentWorkLoadingProgress!!.setProgress(0)
        // Not cancelable, so the dialog can be closed only through its stop button or by the
        // completion callback.
        mFragmentWorkLoadingProgress!!.isCancelable = false
        mFragmentWorkLoadingProgress!!.show(supportFragmentManager, "progress_dialog")

        //设置比特率，码率越大，清晰度越高，文件也越大[0, +∞]
        mBiteRate = 2400
        mTXVideoEditer.setVideoBitrate(mBiteRate)

        //设置视频裁剪
        mTXVideoEditer.setCutFromTime(0, mTXVideoInfo!!.duration)

        //开始合成
        if (!TextUtils.isEmpty(mOutputPath)) {
            mTXVideoEditer.generateVideo(mVideoResolution, mOutputPath)
        }
        mCompressing = true
    }

    private fun startPublishActivity(videoPath: String) {
        val intent = Intent(this, PublishVideoActivity::class.java)
        intent.putExtra("videoPath", videoPath)
        intent.putExtra("coverpath", mCoverImagePath)
        startActivity(intent)
        // Finishing here means going back from the publish screen does not return to this preview.
        finish()
    }

}
