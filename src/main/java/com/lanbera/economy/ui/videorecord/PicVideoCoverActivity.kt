/*
 * Lets the user pick a frame from a video and crop it as a cover. onCreate injects the video path,
 * reads the video's size and duration into the seek bar, and sets the crop ratio. It then runs
 * FFmpeg on a background thread to export frames into a cache folder and gives the resulting files
 * to the seek bar. Picking a frame loads it into the uCrop view, and Next crops it and returns the
 * output URI, ratio and size through setResult.
 */
package com.lanbera.economy.ui.videorecord

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityPicVideoCoverBinding
import com.lanbera.economy.ext.setOnClickDebouncing
import com.yalantis.ucrop.callback.BitmapCropCallback

import io.microshow.rxffmpeg.AudioVideoUtils
import io.microshow.rxffmpeg.RxFFmpegCommandList
import io.microshow.rxffmpeg.RxFFmpegInvoke

import java.io.File

import kotlin.concurrent.thread

/**
 * 独立截图界面
 */
class PicVideoCoverActivity : BaseBindingActivity<ActivityPicVideoCoverBinding>(showBack = false) {

    @JvmField
    @Autowired(name = "videoPath")
    var mVideoPath: String = "/data/user/0/com.lanbera.economy/cache/video/1642488990394.mp4"

    /**
     * The FFmpeg output pattern and the later file listing both use this folder. It ends with a
     * slash, so the frame pattern can be appended directly.
     */
    private val mPreviewImagesPath = PathUtils.getInternalAppCachePath() + "/images/" + "cutthumb/"
    /**
     * Stays null until the seek bar reports a frame; cropAndSaveImage then closes without setting
     * a result.
     */
    private var mCurrentThumb: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadVideoInfo and createVideoThumb, because both read mVideoPath.
        ARouter.getInstance().inject(this)

        initViews()
        initData()
        initEvent()
        loadVideoInfo()
        createVideoThumb()
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.llTop)
        viewBinding.ucrop.cropImageView.isRotateEnabled = false
        viewBinding.ucrop.overlayView.setShowCropGrid(false)
    }

    private fun initData() {
        viewBinding.seekBar.onSelCallBack = {
            if (it.name != mCurrentThumb?.name) {
                val uri = UriUtils.file2Uri(it)
                val destinationValue =
                    PathUtils.getInternalAppCachePath() + "/images/" + "/${System.currentTimeMillis()}.jpeg"
                val destinationUri = Uri.fromFile(File(destinationValue))
                // 加载裁剪的内容
                viewBinding.ucrop.cropImageView.setImageUri(uri, destinationUri)
            }
            mCurrentThumb = it
        }

    }

    private fun initEvent() {
        //点击左上角关闭事件
        viewBinding.ivClose.setOnClickDebouncing {
            finish()
        }

        viewBinding.tvNext.setOnClickDebouncing {
            // Runs only on a debounced click.
            cropAndSaveImage()
        }

    }

    /**
     * 创建视频缩略图
     */
    private fun createVideoThumb() {
        showLoadingUI(true)
        // runCommand blocks until FFmpeg finishes, so the frame folder is listed only after
        // export, and the seek bar is updated back on the UI thread.
        thread {
            RxFFmpegInvoke.getInstance().runCommand(
                this@PicVideoCoverActivity.createVideoThumb(
                    this@PicVideoCoverActivity.mVideoPath
                ), null
            )
            showLoadingUI(false)
            val fileList = FileUtils.listFilesInDir(this@PicVideoCoverActivity.mPreviewImagesPath)
            runOnUiThread {
                viewBinding.seekBar.previewImages = fileList

            }

        }

    }

    /**
     * Clears the folder before export, so frames left over from an earlier video do not mix with
     * the new ones.
     */
    private fun createVideoThumb(mVideoPath: String): Array<String> {
        val mPreviewImagesPath = this.mPreviewImagesPath
        FileUtils.createOrExistsDir(mPreviewImagesPath)
        FileUtils.deleteAllInDir(mPreviewImagesPath)
        // 以每秒10帧导出为 jpg 序列
        val builder: RxFFmpegCommandList = RxFFmpegCommandList()
        // -y overwrites files, image2 writes numbered images, and -r 10 samples 10 frames per
        // second, so a 5-second video gives about 50 files named 0001.jpg, 0002.jpg and so on.
        builder.append("-y")
            .append("-i")
            .append(mVideoPath)
            .append("-f")
            .append("image2")
            .append("-r")
            .append("10")
            .append("-q:v")
            .append("10")
            .append("-preset")
            .append("superfast")
            .append("$mPreviewImagesPath%4d.jpg")
        return builder.build()
    }

    /**
     * 加载视频相关
     */
    private fun loadVideoInfo() {
        viewBinding.seekBar.previewWidth =
            AudioVideoUtils.getVideoWidth(mVideoPath)
        viewBinding.seekBar.previewHeight =
            AudioVideoUtils.getVideoHeight(mVideoPath)
        viewBinding.seekBar.videoDuration =
            AudioVideoUtils.getDuration(mVideoPath)

        // 根据比例和视频的真实尺寸算出截取的比例
        var af =
            viewBinding.seekBar.previewWidth.toFloat() / viewBinding.seekBar.previewHeight.toFloat()

        // 将截取比例限制在 3:4 到 4:3 之间
        if (af > 4 / 3f) {
            af = 4 / 3f
        }
        if (af < 3 / 4f) {
            af = 3 / 4f
        }


        // Locks the crop frame to this ratio, and the result reports it back.
        viewBinding.ucrop.cropImageView.targetAspectRatio = af


    }

    private fun cropAndSaveImage() {
        if (mCurrentThumb == null) {
            finish()
            return
        }

        // Saves a JPEG at quality 90 to the destination URI set when the frame was picked.
        viewBinding.ucrop.cropImageView.cropAndSaveImage(
            Bitmap.CompressFormat.JPEG,
            90,
            object : BitmapCropCallback {
                // 裁剪完成
                override fun onBitmapCropped(
                    resultUri: Uri,
                    imageWidth: Int,
                    imageHeight: Int
                ) {
                    // The extras use uCrop-style keys for the output URI, aspect ratio, width and
                    // height.
                    setResult(
                        RESULT_OK, Intent()
                            .putExtra("com.yalantis.ucrop.OutputUri", resultUri)
                            .putExtra(
                                "com.yalantis.ucrop.CropAspectRatio",
                                viewBinding.ucrop.cropImageView.targetAspectRatio
                            )
                            .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth)
                            .putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                    )
                    finish()
                    // Zero animation IDs close the screen without an exit animation.
                    overridePendingTransition(0, 0)
                }

                // A failure is only logged, and the screen stays open.
                override fun onCropFailure(t: Throwable) {
                    LogUtils.e(t)
                }
            })
    }


}
