/*
 * Runs a camera screen built on CameraView. The preview height is set from the screen width and
 * the chosen aspect ratio, and the buttons close the screen, switch camera, toggle the torch, take
 * a photo, open the gallery or change the ratio. Each shot is saved as a JPEG in the app cache and
 * passed to the crop preview route, then the activity finishes. screenSizeW and screenSizeH hold
 * the current ratio and are shared by initViews and setPicSize.
 */
package com.lanbera.economy.ui.pic

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Flash
import com.smile.base.ui.fg.BaseBindingFragment
import com.lanbera.economy.R
import com.lanbera.economy.databinding.FragmentTakePhotoBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import java.io.File

class TakePhotoFragment : BaseBindingFragment<FragmentTakePhotoBinding>() {
    // 点击相册按钮时的回调
    var selPicCall: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the camera to the view's lifecycle, so CameraView opens and closes it as the view
        // resumes and pauses.
        viewBinding.camera.setLifecycleOwner(viewLifecycleOwner)
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.ivClose)

        viewBinding.camera.layoutParams = viewBinding.camera.layoutParams.apply {
            // Height is the width divided by w/h. For a 1080 px wide screen, 3:4 gives 1080 / 0.75
            // = 1440, 1:1 gives 1080 and 4:3 gives 810.
            height  = (ScreenUtils.getScreenWidth() / (screenSizeW / screenSizeH.toFloat())).toInt()
        }
    }

    private fun initData() {
    }

    private fun initEvent() {
        viewBinding.ivClose.setOnClickDebouncing {
            activity?.finish()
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
            selPicCall.invoke()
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
        viewBinding.camera.addCameraListener(object : CameraListener() {
            override fun onPictureTaken(result: PictureResult) {
                super.onPictureTaken(result)
                showLoadingUI(true)
                // The bitmap is decoded asynchronously. Naming the file by the current millisecond
                // gives each capture its own file.
                result.toBitmap { bitmap ->
                    val imgSavePath = PathUtils.getInternalAppCachePath() + "/" + System.currentTimeMillis() + ".jpeg"
                    ImageUtils.save(bitmap, imgSavePath, Bitmap.CompressFormat.JPEG)
                    showLoadingUI(false)
                    // The crop preview receives a one-item list of Files under the key "images".
                    ARouter.getInstance().build("/pic/cutpreview/")
                        .withSerializable("images", arrayListOf(File(imgSavePath)))
                        .navigation()
                    activity?.finish()

                }
            }

        })
    }

    override fun onDestroyView() {
        // Releases the camera before the base class tears the view down.
        viewBinding.camera.destroy()
        super.onDestroyView()
    }

    private fun takePhoto() {
        // Grabs a frame from the preview stream, so the image follows the preview size set by the
        // ratio buttons.
        viewBinding.camera.takePictureSnapshot()
    }

    private fun toggleTorch() {
        // Any mode other than OFF counts as on, so the torch is turned off. The icon is always
        // updated to match the new mode.
        when (viewBinding.camera.flash) {
            Flash.OFF -> {
                viewBinding.camera.flash = Flash.TORCH
                viewBinding.tvTorchChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.torch_open, 0, 0)
            }
            else -> {
                viewBinding.camera.flash = Flash.OFF
                viewBinding.tvTorchChange.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.torch_close, 0, 0)
            }
        }
    }

    private fun switchCamera() {
        viewBinding.camera.toggleFacing()
    }

    /**
     * Starts at 3:4, the ratio initViews uses for the first layout.
     */
    private var screenSizeW : Int = 3
    private var screenSizeH : Int = 4

    private fun setPicSize(w : Int = 3, h : Int = 4){
        // Choosing the current ratio again skips the close and reopen.
        if (screenSizeW != w || screenSizeH != h){
            screenSizeW = w
            screenSizeH = h
            // The camera is closed before the resize and reopened after it, so the preview
            // restarts at the new size.
            viewBinding.camera.close()
            // 设置预览尺寸比例
            viewBinding.camera.layoutParams = viewBinding.camera.layoutParams.apply {
                height  = (ScreenUtils.getScreenWidth() / (screenSizeW / screenSizeH.toFloat())).toInt()
            }
            viewBinding.camera.open()
        }
    }
}
