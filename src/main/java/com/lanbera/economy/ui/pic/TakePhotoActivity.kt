/*
 * Capture screen that hosts TakePhotoFragment in ll_content. When the fragment asks to pick
 * pictures, it opens ImageSelDelegate for up to nine images. Picked files collect in mImageFiles.
 * Once their count equals the delegate's selected count, the cut preview opens with them and this
 * screen finishes.
 */
package com.lanbera.economy.ui.pic

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.R
import com.lanbera.economy.databinding.ActivityTakePhotoBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import java.io.File

/**
 * 拍摄
 */
class TakePhotoActivity : BaseBindingActivity<ActivityTakePhotoBinding>(showBack = false) {

    private val imageSelDelegate by lazy { ImageSelDelegate(this@TakePhotoActivity) }
    private var mImageFiles = arrayListOf<File>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        var targetFragment = Fragment.instantiate(
            this,
            TakePhotoFragment::class.java.name,
            Bundle()
        ) as TakePhotoFragment
        // Clearing first keeps files from an earlier pick out of the count comparison.
        targetFragment.selPicCall = {
            mImageFiles.clear()
            imageSelDelegate.setMaxCount(9)
            imageSelDelegate.startSel("", false)
        }
        supportFragmentManager.beginTransaction()
            .apply {
                replace(R.id.ll_content, targetFragment)
            }
            .commit() // 提交更改
    }

    private fun initData() {
        imageSelDelegate.setImageCallBack { itemList, isOriginal ->
            mImageFiles.addAll(itemList)
            // open the cut preview once every selected image has arrived
            if (imageSelDelegate.getHasSelImageCount() == mImageFiles.size) {
                // Navigates without a request code, so no result comes back here; finish() then
                // closes this screen behind the preview.
                ARouter.getInstance().build("/pic/cutpreview/")
                    .withSerializable("images", mImageFiles)
                    .navigation()

                finish()
            }
        }
    }

    private fun initEvent() {

    }
}
