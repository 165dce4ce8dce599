/*
 * Shows a camera preview that records a video snapshot into the app cache, displays the elapsed
 * time while recording, and opens the "/video/editmusic/" route with the finished file's path as
 * "videoPath". A video picked from the gallery opens the same route. onCreate ties the camera to
 * the activity lifecycle, then sizes the preview, registers the picker callback and wires clicks
 * and camera events. The shutter button starts and stops recording based on mIsRecord, which the
 * camera listener sets and a background timer thread reads. The aspect buttons close the camera,
 * resize the preview and reopen it.
 */
package com.lanbera.economy.ui.videorecord

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lib.core.runOnUIThread
import com.lib.core.toJson
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.Flash
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityTcVideoRecordBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.setOnClickDebouncing
import java.io.File
import kotlin.concurrent.thread

class TcVideoRecordActivity : BaseBindingActivity<ActivityTcVideoRecordBinding>(showBack = false) {

    /**
     * Set true in onVideoRecordingStart and false in onVideoRecordingEnd. The shutter click and
     * the timer thread both read it.
     */
    private var mIsRecord = false
    private var startTime = 0L
    private val imageSelDelegate by lazy { ImageSelDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.camera.setLifecycleOwner(this)
        initViews()
        initData()
        initEvent()
    }

    private fun initData() {
        // Only the first returned file is passed on; the route and key match the recorded-video
        // path, so both sources reach the same screen.
        imageSelDelegate.setImageCallBack { files, _ ->
            ARouter.getInstance().build("/video/editmusic/")
                .withString("videoPath", files.first().path)
                .navigation()
        }
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ivClose)
        viewBinding.camera.layoutParams = viewBinding.camera.layoutParams.apply {
            // Height is screen width divided by the width/height ratio. For example, width 1080 at
            // the default 3:4 gives 1080 / 0.75 = 1440.
            height = (ScreenUtils.getScreenWidth() / (screenSizeW.toFloat() / screenSizeH)).toInt()
        }
    }

    private fun initEvent() {
        viewBinding.ivClose.setOnClickDebouncing {
            finish()
        }
        viewBinding.tvCameraChange.setOnClickDebouncing {
            switchCamera()
        }
        viewBinding.tvTorchChange.setOnClickDebouncing {
            toggleTorch()
        }
        viewBinding.ivTakePhoto.setOnClickDebouncing {
            takePhoto()
        }
        viewBinding.tvMeiyan.setOnClickDebouncing {

        }
        viewBinding.tvPicture.setOnClickDebouncing {
            imageSelDelegate.startSel("", false, false, true)
        }
        viewBinding.ivCamera11.setOnClickDebouncing {
            setPicSize(1, 1)
        }
        viewBinding.ivCamera34.setOnClickDebouncing {
            setPicSize(3, 4)
        }
        viewBinding.ivCamera43.setOnClickDebouncing {
            setPicSize(4, 3)
        }
        viewBinding.ivCameraFull.setOnClickDebouncing {
            // Passing pixel sizes makes the ratio equal the screen's, so the preview height
            // becomes the screen height.
            setPicSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        }
        viewBinding.camera.addCameraListener(object : CameraListener() {
            override fun onVideoTaken(result: VideoResult) {
                super.onVideoTaken(result)

                LogUtils.i(result.toJson())

                ARouter.getInstance().build("/video/editmusic/")
                    .withString("videoPath", result.file.path)
                    .navigation()
            }

            override fun onVideoRecordingStart() {
                super.onVideoRecordingStart()
                mIsRecord = true
                viewBinding.ivTakePhoto.setImageResource(R.drawable.video_record_stop)
                viewBinding.tvDuration.visibility = View.VISIBLE

                // Runs after mIsRecord is set true, because the timer loop exits as soon as the
                // flag is false.
                countTimer()
            }

            override fun onVideoRecordingEnd() {
                super.onVideoRecordingEnd()
                mIsRecord = false
                viewBinding.ivTakePhoto.setImageResource(R.drawable.video_record_start)
                viewBinding.tvDuration.visibility = View.GONE
            }
        })
    }

    private fun countTimer() {
        startTime = System.currentTimeMillis()

        // The loop polls the flag, so it stops within about one second after recording ends.
        thread {
            while (mIsRecord) {
                val duration = System.currentTimeMillis() - startTime

                runOnUIThread {
                    // Minutes come from whole milliseconds / 60000 and seconds from (ms / 1000)
                    // mod 60. For example, 125000 ms shows 02:05.
                    viewBinding.tvDuration.text = String.format("%02d:%02d", duration / 60000, duration / 1000 % 60)
                }

                Thread.sleep(1000)
            }
        }
    }

    private fun takePhoto() {
        if (mIsRecord) {
            viewBinding.camera.stopVideo()
        } else {
            val result = FileUtils.createOrExistsDir(PathUtils.getInternalAppCachePath() + "/video/")

            // Empties the folder before each recording, so only the newest clip is kept in it.
            FileUtils.deleteAllInDir(PathUtils.getInternalAppCachePath() + "/video/")
            val path = PathUtils.getInternalAppCachePath() + "/video/" + System.currentTimeMillis() + ".mp4"
            LogUtils.i(result, path)
            // Once recording begins, the listener's onVideoRecordingStart fires; a later stopVideo
            // leads to onVideoTaken with this file.
            viewBinding.camera.takeVideoSnapshot(File(path))
        }
    }

    private fun toggleTorch() {
        // Any mode other than OFF counts as on, so the next tap switches it off.
        when (viewBinding.camera.flash) {
            Flash.OFF -> {
                viewBinding.camera.flash = Flash.TORCH //启动闪光灯（对后置摄像头）
                viewBinding.tvTorchChange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.torch_open,
                    0, 0
                )
            }
            else -> {
                viewBinding.camera.flash = Flash.OFF //关闭闪光灯
                viewBinding.tvTorchChange.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.torch_close,
                    0, 0
                )
            }
        }
    }

    private fun switchCamera() {
        viewBinding.camera.toggleFacing()
    }

    /**
     * The defaults 3:4 match the first preview height computed in initViews.
     */
    private var screenSizeW = 3
    private var screenSizeH = 4

    private fun setPicSize(w: Int = 3, h: Int = 4) {
        // If the ratio is unchanged, the method returns without closing and reopening the camera.
        if (screenSizeW == w && screenSizeH == h) {
            return
        }
        screenSizeW = w
        screenSizeH = h
        // The camera is closed before the height changes and reopened after it.
        viewBinding.camera.close()
        viewBinding.camera.apply {
            viewBinding.camera.layoutParams = viewBinding.camera.layoutParams.apply {
                height = (ScreenUtils.getScreenWidth() / (w.toFloat() / h)).toInt()
            }
            viewBinding.camera.open()
        }
    }
}
