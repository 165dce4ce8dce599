/*
 * Lets the user crop one image file with uCrop's crop view, framed at the image's own ratio or at
 * 1:1, 3:4 or 4:3, and returns the result to the activity that started it. onCreate first injects
 * the "image" file through ARouter, then loads it into the crop view with a new output file, then
 * wires the buttons. Confirming crops and writes a JPEG, then finishes with the output URI, the
 * chosen ratio and the pixel size as extras. Closing finishes without setting a result.
 */
package com.lanbera.economy.ui.pic.cutting

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityPicCutBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.yalantis.ucrop.callback.BitmapCropCallback
import java.io.File

/**
 * 单个图片裁剪
 */
class PicCutActivity : BaseBindingActivity<ActivityPicCutBinding>(showBack = false) {

    /**
     * Source image, filled from the "image" intent extra by ARouter injection; when it is null,
     * initData skips loading and the crop view stays empty.
     */
    @JvmField
    var mImage: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initViews and initData, because both read mImage.
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        LogUtils.i(mImage)
        // Rotation gestures are turned off, so the user cannot rotate the image inside the crop
        // frame.
        viewBinding.ucrop.cropImageView.isRotateEnabled = false
        viewBinding.tvOriginal.performClick()
    }

    private fun initData() {
        mImage?.let {
            val inputUri = UriUtils.file2Uri(it)
            // Each load gets its own output file in the app cache, named by the current time in
            // milliseconds, so a new crop does not overwrite an earlier result.
            val outputUri =
                Uri.fromFile(File("${PathUtils.getInternalAppCachePath()}/${System.currentTimeMillis()}.jpeg"))
            viewBinding.ucrop.cropImageView.setImageUri(inputUri, outputUri)
        }
    }

    private fun initEvent() {
        viewBinding.tvOriginal.setOnClickDebouncing {
            setUncheck()
            it.isSelected = true
            // A target ratio of 0 tells uCrop to use the image's own aspect ratio.
            viewBinding.ucrop.cropImageView.targetAspectRatio = 0.0f
        }

        viewBinding.tvSize11.setOnClickDebouncing {
            setUncheck()
            it.isSelected = true
            viewBinding.ucrop.cropImageView.targetAspectRatio = 1.0f
        }

        viewBinding.tvSize34.setOnClickDebouncing {
            setUncheck()
            it.isSelected = true
            // Ratios are width over height: 3:4 gives 0.75 for a portrait frame, and 4:3 gives
            // about 1.33 for a landscape frame.
            viewBinding.ucrop.cropImageView.targetAspectRatio = 3.0f / 4.0f
        }

        viewBinding.tvSize43.setOnClickDebouncing {
            setUncheck()
            it.isSelected = true
            viewBinding.ucrop.cropImageView.targetAspectRatio = 4.0f / 3.0f
        }

        viewBinding.ivClose.setOnClickDebouncing {
            finish()
            // Passing 0, 0 turns off the exit animation.
            overridePendingTransition(0, 0)
        }

        viewBinding.ivOk.setOnClickDebouncing {
            cropAndSaveImage()
        }
    }

    /**
     * Clears all four ratio buttons, so only the button just tapped stays selected.
     */
    private fun setUncheck() {
        viewBinding.tvOriginal.isSelected = false
        viewBinding.tvSize11.isSelected = false
        viewBinding.tvSize34.isSelected = false
        viewBinding.tvSize43.isSelected = false
    }

    private fun cropAndSaveImage() {
        // Writes the cropped area as a JPEG at quality 90 to the output URI set in initData, then
        // reports through the callback.
        viewBinding.ucrop.cropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG, 90,
            object : BitmapCropCallback {
                override fun onBitmapCropped(
                    resultUri: Uri,
                    imageWidth: Int,
                    imageHeight: Int,
                ) {
                    // Returns the cropped file URI and the crop frame's ratio and size to the
                    // caller.
                    setResult(
                        RESULT_OK,
                        Intent()
                            .putExtra("com.yalantis.ucrop.OutputUri", resultUri)
                            .putExtra(
                                "com.yalantis.ucrop.CropAspectRatio",
                                viewBinding.ucrop.cropImageView.targetAspectRatio
                            )
                            .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                            .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                    )
                    finish()
                    overridePendingTransition(0, 0)
                }

                // On failure the error is only logged; the screen stays open and no result is set.
                override fun onCropFailure(t: Throwable) {
                    LogUtils.e(t)
                }
            })
    }
}
