/*
 * Lets the user pick a header image, upload it, then enter a name and description to create a fans
 * group. A picked image reaches uploadImage through the delegate's callback, and the view model's
 * upload result becomes mImageUrl. The submit button is enabled only while mImageUrl and both text
 * fields are non-empty. That check runs again after each text edit and each finished upload.
 * Submitting passes the three values to the view model and closes the screen once the view model
 * reports success.
 */
package com.lanbera.economy.ui.me.fansgroup

import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import com.lib.core.text
import com.smile.base.ui.activity.BaseVbVmActivity
import com.lanbera.economy.databinding.ActivityCreateFansGroupBinding
import com.lanbera.economy.delegate.ImageSelDelegate
import com.lanbera.economy.ext.loadUrl
import com.lanbera.economy.ext.setOnClickDebouncing
import com.lanbera.economy.vm.FansGroupVm
import java.io.File

class CreateFansGroupActivity : BaseVbVmActivity<ActivityCreateFansGroupBinding, FansGroupVm>("创建群聊") {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding the result lets the delegate deliver the picked image to the callback
        // registered in initData.
        imageSelDelegate.onActivityResult(requestCode, resultCode,data)
    }

    private val imageSelDelegate: ImageSelDelegate by lazy { ImageSelDelegate(this) }

    /**
     * Stays empty until an upload returns a URL, and checkForm treats empty as no image, so the
     * button stays disabled until then.
     */
    private var mImageUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        initData()
        initEvent()
    }

    private fun initData() {
        // Only the first file in the callback's list is uploaded, and the second callback argument
        // is ignored.
        imageSelDelegate.setImageCallBack { file, _ ->
            uploadImage(file.first())
        }
    }

    private fun initEvent() {
        viewBinding.civHeader.setOnClickDebouncing {
            imageSelDelegate.startSel("img", true)
        }
        viewBinding.tvSubmit.setOnClickDebouncing {
            submit()
        }
        viewBinding.etGroupName.doAfterTextChanged {
            checkForm()
        }
        viewBinding.etGroupDes.doAfterTextChanged {
            checkForm()
        }
    }

    private fun checkForm() {
        // Example: image uploaded and name typed but description empty gives false, so the button
        // is disabled.
        viewBinding.tvSubmit.isEnabled =
            mImageUrl.isNotEmpty() && viewBinding.etGroupName.text().isNotEmpty() && viewBinding.etGroupDes.text().isNotEmpty()
    }

    private fun uploadImage(file: File) {
        viewModel.uploadImage(file) {
            mImageUrl = it
            viewBinding.civHeader.loadUrl(it)
            checkForm()
        }
    }

    private fun submit() {
        // The fields are read again at click time, so the values sent are the ones on screen when
        // the button is tapped.
        viewModel.addFansGroup(mImageUrl, viewBinding.etGroupName.text(), viewBinding.etGroupDes.text()) {
            showToast("创建成功")
            finish()
        }
    }

    private fun initViews() {

    }
}
