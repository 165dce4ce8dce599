/*
 * An activity that shows a list of image files in a horizontal list, lets the user replace, add or
 * delete entries, and returns the list to its caller. ARouter injection fills mImageFiles from the
 * launching intent before initData hands that list to the adapter. After that, all edits go
 * through the adapter: item clicks start a selection through imageSelDelegate, and its callback
 * replaces or appends files. saveAndBack then returns mImageFiles as the result.
 */
package com.lanbera.economy.ui.pic

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.lib.core.horizontal
import com.smile.base.ui.activity.BaseBindingActivity
import com.lanbera.economy.databinding.ActivityPreviewImagesBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.onItemChildClick
import com.lanbera.economy.ext.onItemClick
import com.lanbera.economy.ui.adapter.pic.ImagePreviewAdapter
import java.io.File

/**
 * 预览
 * @file PreviewImagesActivity.kt
 */
class PreviewImagesActivity : BaseBindingActivity<ActivityPreviewImagesBinding>() {

    @JvmField
    var mImageFiles: ArrayList<File> = arrayListOf()

    private val mImagePreviewAdapter = ImagePreviewAdapter()

    private val imageSelDelegate: ImageSelDelegate by lazy {
        ImageSelDelegate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        initViews()
        initData()
        initEvent()
    }

    private fun initViews() {
        viewBinding.listContent.horizontal().adapter = mImagePreviewAdapter
    }

    private fun initData() {
        mImagePreviewAdapter.setNewInstance(mImageFiles)

        // An Int tag comes from startSel(position) and replaces that item with the first returned
        // file. Any other tag appends all returned files.
        imageSelDelegate.setImageCallBack { files, any ->
            when (any) {
                is Int -> mImagePreviewAdapter.setData(any, files.first())
                else -> mImagePreviewAdapter.addData(files)
            }
        }
    }

    private fun initEvent() {
        viewBinding.tvSave.setOnClickListener {
            saveAndBack()
        }

        mImagePreviewAdapter.onItemChildClick { _, _, position, data ->
            deleteImage(data, position)
        }

        mImagePreviewAdapter.onItemClick { _, _, position, data ->
            imageSelDelegate.startSel(position)
        }
    }

    private fun deleteImage(data: File, position: Int) {
        // The last remaining image is never removed. For example, with 1 file the tap is ignored,
        // and with 3 files the item at position is removed.
        if (mImageFiles.size == 1) {
            return
        }
        mImagePreviewAdapter.removeAt(position)
    }

    private fun saveAndBack() {
        val intent = Intent().apply {
            putExtra("data", mImageFiles)
        }
        // The launching screen reads the list from the "data" extra under result code 259.
        setResult(259, intent)
        finish()
    }
}
