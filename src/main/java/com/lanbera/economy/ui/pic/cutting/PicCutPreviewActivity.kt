/*
 * Shows the chosen image files in a horizontally paging list. Before showing them, it crops each
 * file on a background thread with the cropBitmap extension and writes it back to the same file as
 * a JPEG. The cut button opens PicCutActivity for the page in view, and that crop result replaces
 * the list entry with the output file. The next button either opens the "/publish/pic/" route with
 * the files or, when mFrom is set, returns them to the caller.
 */
package com.lanbera.economy.ui.pic.cutting

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.recyclerview.widget.PagerSnapHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.lib.core.horizontal
import com.lib.core.runOnUIThread
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityPicCutPreviewBinding
import com.lanbera.economy.ext.cropBitmap as cropBitmapExt
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.ui.adapter.pic.CutPicAdapter
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlin.concurrent.thread

/**
 * 查看裁剪所有图片
 */
class PicCutPreviewActivity : BaseBindingActivity<ActivityPicCutPreviewBinding>(showBack = false) {

    /**
     * Index of the page sent to PicCutActivity; handleCropResult writes the crop back at this
     * index.
     */
    private var mCurrentPosition = 0

    /**
     * Filled from the "images" extra by ARouter injection; entries are replaced as pages are
     * cropped again, and next passes the whole list on.
     */
    @JvmField
    var mImageFiles = arrayListOf<File?>()

    /**
     * Empty means the publish route is opened next; any other value makes next return the files as
     * a result under code 259.
     */
    @JvmField
    var mFrom = ""

    private val mCutPicAdapter = CutPicAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding.rlTop)
        viewBinding.listContent.horizontal().adapter = mCutPicAdapter

        val mPagerSnapHelper = PagerSnapHelper()
        // The snap helper makes the list stop on whole pages, and the indicator uses it to find
        // the current page.
        mPagerSnapHelper.attachToRecyclerView(viewBinding.listContent)
        viewBinding.ci2Indicator.attachToRecyclerView(
            viewBinding.listContent,
            mPagerSnapHelper
        )
        // Registering the indicator's observer keeps its dots in step when the adapter's data is
        // set.
        mCutPicAdapter.registerAdapterDataObserver(viewBinding.ci2Indicator.adapterDataObserver)
    }

    private fun initData() {
        cropAllBitmap()
    }

    private fun cropAllBitmap() {
        showLoadingUI(true)
        // Decoding, cropping and saving each file happens off the main thread, and the list is
        // filled only after every file is written.
        thread {
            mImageFiles.forEach {
                // Overwrites each source file with its cropped version.
                ImageUtils.save(
                    ImageUtils.getBitmap(it).cropBitmapExt(), it, Bitmap.CompressFormat.JPEG
                )
            }
            // The loading view and the adapter are UI objects, so they must be updated back on the
            // UI thread.
            runOnUIThread {
                // 加载结束化
                showLoadingUI(false)
                mCutPicAdapter.setNewInstance(mImageFiles as MutableList<File>)
            }
        }
    }

    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        LogUtils.e("width = ${bitmap.width} , height = ${bitmap.height}")
        // 获取图像的宽度和高度
        var width = bitmap.width
        var height = bitmap.height

        // 计算宽高比
        val aspectRatio = bitmap.width.toFloat() / bitmap.height

        // 根据最终大小计算裁剪区域的宽度和高度
        var cropWidth = 0
        var cropHeight = 0

        // 横向裁剪
        if (aspectRatio > 4 / 3f) {
            cropWidth = (bitmap.height * (4 / 3f)).toInt()
            width = cropWidth
        }
        var cropX = ((bitmap.width - width) / 2f).toInt()

        // 纵向裁剪
        if (aspectRatio < 3 / 4f) {
            cropHeight = (bitmap.width / (3 / 4f)).toInt()
            height = cropHeight
        }
        var cropY = ((bitmap.height - height) / 2f).toInt()

        // 创建裁剪后的 Bitmap
        val croppedBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, width, height, null, false)
        return croppedBitmap
    }

    private fun initEvent() {
        viewBinding.ivBack.setOnClickDebouncing {
            finish()
        }

        viewBinding.tvNext.setOnClickDebouncing {
            next()
        }

        viewBinding.tvCut.setOnClickDebouncing {
            // Reads the page the snap helper rests on, so the crop applies to the image in view.
            mCurrentPosition = viewBinding.ci2Indicator.getSnapPosition(viewBinding.listContent.layoutManager)
            val intent = Intent(this@PicCutPreviewActivity, PicCutActivity::class.java)
            intent.putExtra("image", mImageFiles[mCurrentPosition])
            val bundle = ActivityOptions.makeSceneTransitionAnimation(
                this@PicCutPreviewActivity, viewBinding.listContent, "picimage"
            ).toBundle()
            // Request code 257 is the value onActivityResult matches to route the result to
            // handleCropResult.
            startActivityForResult(intent, 257, bundle)
        }
    }

    private fun next() {
        if (mFrom.isEmpty()) {
            ARouter.getInstance().build("/publish/pic/")
                .withSerializable("images", mImageFiles)
                .navigation()
            // Finishing removes this screen, so going back from the publish screen does not return
            // here.
            finish()
        } else {
            val intent = Intent()
            intent.putExtra("data", mImageFiles)
            setResult(259, intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop screen closed with its close button sets no result, so data is null and the list
        // is unchanged.
        if (requestCode == 257 && data != null) {
            handleCropResult(data)
        }
    }

    private fun handleCropResult(result: Intent) {
        // UCrop.getOutput reads the "com.yalantis.ucrop.OutputUri" extra that PicCutActivity put
        // in its result.
        val resultUri = UCrop.getOutput(result)
        val filepath = UriUtils.uri2File(resultUri)
        // The new cache file takes the place of the old entry at the cropped position, and the
        // adapter redraws only that page.
        mImageFiles[mCurrentPosition] = filepath
        mCutPicAdapter.notifyItemChanged(mCurrentPosition)
    }
}
